/*
 * Builds a small orb model: a 6-unit cube with a 4-unit cube inside it and six 4 by 4 plates, one
 * on each side, sitting 1 unit out from the outer cube. Five plates share one box at z -4 to -3.
 * The front plate is left unrotated, and four are turned by quarter turns about the shared pivot
 * at (0, 16, 0) onto the side, top and bottom faces. The back plate is placed directly at z 3 to
 * 4. All parts read from a 32 by 32 texture.
 */
package me.alnevia.transportcraft.renderers;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class OrbModel extends ModelBase
{
  ModelRenderer Center;
  ModelRenderer BackCurve;
  ModelRenderer RightCurve;
  ModelRenderer LeftCurve;
  ModelRenderer BottomCurve;
  ModelRenderer TopCurve;
  ModelRenderer FrontCurve;
  ModelRenderer Inner;

  public OrbModel()
  {
    field_78090_t = 32;
    field_78089_u = 32;

      // Every plate uses texture offset (0, 12), so all six show the same texture region.
      BackCurve = new ModelRenderer(this, 0, 12);
      BackCurve.func_78789_a(-2F, -2F, 3F, 4, 4, 1);
      BackCurve.func_78793_a(0F, 16F, 0F);
      BackCurve.func_78787_b(32, 32);
      BackCurve.field_78809_i = true;
      setRotation(BackCurve, 0F, 0F, 0F);
      RightCurve = new ModelRenderer(this, 0, 12);
      RightCurve.func_78789_a(-2F, -2F, -4F, 4, 4, 1);
      RightCurve.func_78793_a(0F, 16F, 0F);
      RightCurve.func_78787_b(32, 32);
      RightCurve.field_78809_i = true;
      // A quarter turn about the vertical axis carries the front-facing box onto a side face; the
      // left plate's negative angle sends it to the opposite side.
      setRotation(RightCurve, 0F, 1.570796F, 0F);
      LeftCurve = new ModelRenderer(this, 0, 12);
      LeftCurve.func_78789_a(-2F, -2F, -4F, 4, 4, 1);
      LeftCurve.func_78793_a(0F, 16F, 0F);
      LeftCurve.func_78787_b(32, 32);
      LeftCurve.field_78809_i = true;
      setRotation(LeftCurve, 0F, -1.570796F, 0F);
      BottomCurve = new ModelRenderer(this, 0, 12);
      BottomCurve.func_78789_a(-2F, -2F, -4F, 4, 4, 1);
      BottomCurve.func_78793_a(0F, 16F, 0F);
      BottomCurve.func_78787_b(32, 32);
      BottomCurve.field_78809_i = true;
      // Quarter turns about the x axis, positive here and negative on the top plate, move the same
      // box onto the bottom and top faces.
      setRotation(BottomCurve, 1.570796F, 0F, 0F);
      TopCurve = new ModelRenderer(this, 0, 12);
      TopCurve.func_78789_a(-2F, -2F, -4F, 4, 4, 1);
      TopCurve.func_78793_a(0F, 16F, 0F);
      TopCurve.func_78787_b(32, 32);
      TopCurve.field_78809_i = true;
      setRotation(TopCurve, -1.570796F, 0F, 0F);
      FrontCurve = new ModelRenderer(this, 0, 12);
      FrontCurve.func_78789_a(-2F, -2F, -4F, 4, 4, 1);
      FrontCurve.func_78793_a(0F, 16F, 0F);
      FrontCurve.func_78787_b(32, 32);
      FrontCurve.field_78809_i = true;
      setRotation(FrontCurve, 0F, 0F, 0F);
      Center = new ModelRenderer(this, 0, 0);
      // The outer cube spans -3 to 3, so each plate, at distance 3 to 4 from the pivot, lies flat
      // against one of its faces.
      Center.func_78789_a(-3F, -3F, -3F, 6, 6, 6);
      Center.func_78793_a(0F, 16F, 0F);
      Center.func_78787_b(32, 32);
      Center.field_78809_i = true;
      setRotation(Center, 0F, 0F, 0F);
      // This cube spans -2 to 2 and so lies wholly inside the outer cube.
      Inner = new ModelRenderer(this, 0, 17);
      Inner.func_78789_a(-2F, -2F, -2F, 4, 4, 4);
      Inner.func_78793_a(0F, 16F, 0F);
      Inner.func_78787_b(32, 32);
      Inner.field_78809_i = true;
      setRotation(Inner, 0F, 0F, 0F);
  }

  @Override
  public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
  {
    super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
      // The inner cube is drawn first and the outer cube last, with the plates between them.
      Inner.func_78785_a(scale);
      BackCurve.func_78785_a(scale);
      RightCurve.func_78785_a(scale);
      LeftCurve.func_78785_a(scale);
      BottomCurve.func_78785_a(scale);
      TopCurve.func_78785_a(scale);
      FrontCurve.func_78785_a(scale);
      Center.func_78785_a(scale);
  }

  /**
   * Sets the part's rotation in radians about the x, y and z axes.
   */
  private void setRotation(ModelRenderer model, float x, float y, float z)
  {
      model.field_78795_f = x;
      model.field_78796_g = y;
      model.field_78808_h = z;
  }

  /**
   * Only defers to the base class, so the rotations set in the constructor are kept.
   */
  @Override
  public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn)
  {
    super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
  }

}
