/*
 * Client screen for a controller tile, with tabs chosen by clicking a column at the panel's right
 * edge. On tab 0 it lists the tile's access points in 10-pixel rows. There the player can select a
 * row, toggle whether an entry receives power, teleport to the selected entry, or rename it from a
 * text field. Each action updates the tile's local entry where relevant and sends a message to the
 * server. The selected index, tab and text field are shared by the draw passes and the click
 * handler, and the text field is created in func_73866_w_, before the handlers that use it.
 */
package me.alnevia.transportcraft.guis;

import java.util.ArrayList;
import java.util.List;

import me.alnevia.transportcraft.TransportCraft;
import me.alnevia.transportcraft.inventories.ControllerInventory;
import me.alnevia.transportcraft.item.TCItems;
import me.alnevia.transportcraft.network.NameUpdateMessage;
import me.alnevia.transportcraft.network.PowerUpdateMessage;
import me.alnevia.transportcraft.network.TeleportMessage;
import me.alnevia.transportcraft.tileentities.TileController;

import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class ControllerGui extends GuiContainer {

	private static final ResourceLocation backgroundImage = new ResourceLocation(
			"transportcraft:textures/gui/guicontroller.png");

	private TileController tileController;

	/**
	 * Index of the chosen access point row, or -1 when none; teleport and rename clicks are
	 * ignored while it is negative.
	 */
	private int selected;
	/**
	 * Taken from the inventory in the constructor; it is used only to send the missing-upgrade
	 * chat line.
	 */
	private EntityPlayer player;

	public int tab;
	private GuiTextField text; // Name changer window

	public ControllerGui(InventoryPlayer inventory, TileController tileEntity) {
		super(new ControllerInventory(inventory, tileEntity));
		player = inventory.field_70458_d;
		tileController = tileEntity;
		selected = -1;
		tab = 0;
	}

	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		// The text field is built here rather than in the constructor, positioned from the screen
		// centre at half width minus 62 and half height minus 65.
		text = new GuiTextField(field_146289_q, field_146294_l / 2 - 62,
				field_146295_m / 2 - 65, 120, 16);
		text.func_146203_f(23);
		text.func_146180_a("");
		text.func_146195_b(true);
	}

	/**
	 * Draw the foreground layer for the GuiContainer (everything except the
	 * item)
	 */
	@Override
	protected void func_146979_b(int parX, int parY) {
		int x = (this.field_146294_l - this.field_146999_f) / 2;
		int y = (this.field_146295_m - this.field_147000_g) / 2;

		// The tab column spans offsets 173 to 183 across. Its tooltip bands, 6 to 24 and 25 to 41,
		// roughly follow the two 16-pixel tab buttons.
		if ((parX > 173 + x) && (parX < 183 + x)) {
			if ((parY > 6 + y) && (parY < 24 + y)) {
				List list = new ArrayList();
				list.add("Access Points");
				drawHoveringText(list, parX - x, parY - y, field_146289_q);
			}
			if ((parY > 25 + y) && (parY < 41 + y)) {
				List list = new ArrayList();
				list.add("Upgrades");
				drawHoveringText(list, parX - x, parY - y, field_146289_q);
			}
		}

		if ((parX > 8 + x) && (parX < 18 + x)) {
			if ((parY > 20 + y) && (parY < 65 + y)) {
				List list = new ArrayList();
				list.add(tileController.energyLevel + " RF");
				drawHoveringText(list, parX - x, parY - y, field_146289_q);
			}
		}

		switch (tab) {
		case 0:
			if ((parX > 150 + x) && (parX < 163 + x)) {
				if ((parY > 19 + y) && (parY < 32 + y)) {
					List list = new ArrayList();
					list.add("Set Name");
					drawHoveringText(list, parX - x, parY - y, field_146289_q);
				}
			}

			// Names go one row per entry, 10 pixels apart from offset 41, the same spacing the
			// background highlight and the click handler use.
			if (!tileController.getAccessPoints().isEmpty())
				for (int i = 0; i < tileController.getAccessPoints().size(); i++) {
					field_146289_q.func_78276_b(tileController
							.getAccessCoords(i).getName(), 27, 41 + i * 10,
							0x404040);
				}
			field_146289_q.func_78276_b("Teleport", 69, 148, 0x404040);
			break;
		default:
			break;
		}
	}

	/**
	 * Draw the background layer for the GuiContainer (everything behind the
	 * item)
	 */
	@Override
	protected void func_146976_a(float f, int mouseX, int mouseY) {
		this.field_146297_k.func_110434_K().func_110577_a(backgroundImage);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		int x = (field_146294_l - field_146999_f) / 2;
		int y = (field_146295_m - field_147000_g) / 2;
		func_73729_b(x, y, 0, 0, field_146999_f, field_147000_g);

		int i = tileController.getEnergyLevelScaled(45);
		this.func_73729_b(x + 8, y + 20 + 45 - i, 176, 0, 6, i);

		// Both tab buttons are drawn plain, then the current tab's button is drawn again from
		// texture row 61, at y + 6 + 16 * tab.
		this.func_73729_b(x + 173, y + 6 + 0, 176, 45, 19, 16);
		this.func_73729_b(x + 173, y + 6 + 16, 176, 45, 19, 16);
		this.func_73729_b(x + 173, y + 6 + 16 * tab, 176, 61, 19, 16);

		switch (tab) {
		case 0:
			this.func_73729_b(x + 25, y + 39, 176, 77, 77, 100);
			this.func_73729_b(x + 72, y + 39, 181, 77, 75, 100);
			// The index is checked against the list size because the list may hold fewer entries
			// than selected refers to. The highlight is drawn in two pieces to span the row.
			if (selected > -1 && selected < tileController.accessPoints.size()) {
				this.func_73729_b(x + 26, y + 40 + selected * 10, 177, 177, 70,
						9);
				this.func_73729_b(x + 68, y + 40 + selected * 10, 177, 177, 78,
						9);
			}
			this.func_73729_b(x + 66, y + 145, 0 + 182, 0, 48, 13);

			this.func_73729_b(x + 150, y + 19, 0 + 182, 0, 10, 13);
			this.func_73729_b(x + 160, y + 19, 0 + 227, 0, 3, 13);

			// Each row gets a 5 by 7 power icon at offset 152, from texture column 182 when the
			// entry receives power and 187 when it does not.
			if (!tileController.getAccessPoints().isEmpty())
				for (int k = 0; k < tileController.getAccessPoints().size(); k++) {
					if (tileController.getAccessCoords(k).getRecievesPower()) {
						this.func_73729_b(x + 152, y + 41 + k * 10, 182, 26, 5,
								7);
					} else
						this.func_73729_b(x + 152, y + 41 + k * 10, 187, 26, 5,
								7);
				}
			break;
		case 1:
			this.func_73729_b(x + 30, y + 34, 0, 166, 18, 18);
			this.func_73729_b(x + 66, y + 34, 0, 166, 18, 18);
			this.func_73729_b(x + 102, y + 34, 0, 166, 18, 18);
			this.func_73729_b(x + 138, y + 34, 0, 166, 18, 18);
			this.func_73729_b(x + 7, y + 83, 0, 166, 162, 76);
			break;
		case 2:
			this.func_73729_b(x + 20, y + 15, 0, 166, 144, 54);
			this.func_73729_b(x + 7, y + 83, 0, 166, 162, 76);
			break;
		default:
			break;
		}
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		super.func_73863_a(mouseX, mouseY, partialTicks);
		switch (tab) {
		case 0:
			// Lighting and blending are switched off before the text field is drawn. This happens
			// only on tab 0, so the name field shows only with the access point list.
			GL11.glDisable(GL11.GL_LIGHTING);
			GL11.glDisable(GL11.GL_BLEND);
			text.func_146194_f();
			break;
		default:
			break;
		}
	}

	// Keyboard key pressed
	@Override
	protected void func_73869_a(char typedChar, int keyCode) {
		// The text field gets each key first; only when func_146201_a returns false does the key
		// reach the default container handling.
		if (!text.func_146201_a(typedChar, keyCode))
			super.func_73869_a(typedChar, keyCode);
	}

	// When a mouse button is clicked
	@Override
	protected void func_73864_a(int parX, int parY, int event) {
		super.func_73864_a(parX, parY, event);

		int x = (field_146294_l - field_146999_f) / 2;
		int y = (field_146295_m - field_147000_g) / 2;

		// The two row tests overlap at y + 22, where both pass and the later one wins, so that
		// pixel selects tab 1. The container is told the tab on any click in the column, even
		// outside both rows.
		if (parX >= x + 173 && parX <= x + 173 + 19) {
			if (parY >= y + 6 && parY <= y + 6 + 16)
				tab = 0;
			if (parY >= y + 6 + 16 && parY <= y + 6 + 2 * 16)
				tab = 1;

			((ControllerInventory) this.field_147002_h).setActiveTab(tab);
		}

		switch (tab) {
		case 0:
			text.func_146192_a(parX, parY, event);

			// The row index is (parY - y - 40) / 10; for example parY = y + 63 gives 23 / 10 = 2.
			// A click past the last entry leaves selected unchanged.
			if (parX >= x + 26 && parX <= x + 26 + 78 && parY >= y + 40
					&& parY <= y + 40 + 100) {
				if (((parY - y - 40) / 10 < tileController.accessPoints.size())) {
					selected = (parY - y - 40) / 10;
				}
			}

			// The same row arithmetic picks the entry whose power flag is toggled; the column from
			// 153 to 158 covers the power icons.
			if (parX >= x + 153 && parX <= x + 158 && parY >= y + 40
					&& parY <= y + 40 + 100) {
				if (((parY - y - 40) / 10 < tileController.accessPoints.size())) {
					int ID = (parY - y - 40) / 10;
					toggleSendPower(ID);
				}
			}

			// The message carries the controller's own position and the selected index.
			if (parX >= x + 66 && parX <= x + 66 + 48 && parY >= y + 145
					&& parY <= y + 145 + 12 && selected >= 0)
			{
				TransportCraft.SNWrapper.sendToServer(new TeleportMessage(
						tileController.field_145851_c,
						tileController.field_145848_d,
						tileController.field_145849_e, selected));
			}

			if (parX >= x + 150 && parX <= x + 150 + 13 && parY >= y + 19
					&& parY <= y + 19 + 13 && selected >= 0) {
				// The name is set on the local entry before the message is sent, so the list shows
				// it at once; the message itself carries only the name and the index.
				String newName = text.func_146179_b();
				tileController.getAccessCoords(selected).setName(newName);
				field_146297_k
						.func_147118_V()
						.func_147682_a(
								PositionedSoundRecord.func_147674_a(
										new ResourceLocation("gui.button.press"),
										1.0F));

				// Send packet to server
				TransportCraft.SNWrapper.sendToServer(new NameUpdateMessage(
						newName, selected));
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Toggles only when the power broadcast chip is installed and either the entry's getDim()
	 * equals the controller world's value or the tdBroadcastChip is also installed. Otherwise it
	 * tells the player an upgrade is missing. It returns the entry's flag after the attempt, so an
	 * unchanged value means the toggle was refused.
	 */
	public boolean toggleSendPower(int ID) {
		if (tileController.hasUpgrade(TCItems.powerBroadcastChip)
				&& (tileController.getAccessCoords(ID).getDim() == tileController
						.func_145831_w().field_73011_w.field_76574_g || tileController
						.hasUpgrade(TCItems.tdBroadcastChip))) {
			// The local flag flips first, and the message then reads the flipped value back, so
			// the sent value and the screen agree.
			tileController.getAccessCoords(ID).setRecievesPower(
					!tileController.getAccessCoords(ID).getRecievesPower());

			// Send packet to server
			TransportCraft.SNWrapper.sendToServer(new PowerUpdateMessage(
					tileController.getAccessCoords(ID).getRecievesPower(), ID));
			System.out.println(ID + " toggled to "
					+ tileController.getAccessCoords(ID).getRecievesPower());
		} else
			player.func_145747_a(new ChatComponentText(
					"Missing necessary upgrade."));
		return tileController.getAccessCoords(ID).getRecievesPower();
	}
}
