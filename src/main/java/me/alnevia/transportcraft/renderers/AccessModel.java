/*
 * Builds a fixed 21-part model and draws it. The constructor creates each part with a texture
 * offset and feeds it two sets of coordinates plus the 64 by 32 pair. It sets field_78809_i on
 * each part and zeroes three of its fields through setRotation. func_78088_a calls the parent,
 * then func_78087_a, then draws all 21 parts at the given scale. Nothing changes between frames,
 * since func_78087_a only defers to the parent.
 */
package me.alnevia.transportcraft.renderers;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class AccessModel extends ModelBase
{
  //fields
    ModelRenderer Shape1;
    /**
     * Shape1 to Shape21 are set once in the constructor and afterwards only read, in draw order.
     */
    ModelRenderer Shape2;
    ModelRenderer Shape3;
    ModelRenderer Shape4;
    ModelRenderer Shape5;
    ModelRenderer Shape6;
    ModelRenderer Shape7;
    ModelRenderer Shape8;
    ModelRenderer Shape9;
    ModelRenderer Shape10;
    ModelRenderer Shape11;
    ModelRenderer Shape12;
    ModelRenderer Shape13;
    ModelRenderer Shape14;
    ModelRenderer Shape15;
    ModelRenderer Shape16;
    ModelRenderer Shape17;
    ModelRenderer Shape18;
    ModelRenderer Shape19;
    ModelRenderer Shape20;
    ModelRenderer Shape21;
  
  public AccessModel()
  {
    // Matches the 64 by 32 pair passed to every part's func_78787_b. The texture offsets used
    // below reach at most 44 across and 16 down, inside that range.
    field_78090_t = 64;
    field_78089_u = 32;
    
      // Shape1 to Shape4 share texture offset 36,0 and sizes 2, 12, 2. They differ only in their
      // first and third floats, which take the four combinations of 6 and -8.
      Shape1 = new ModelRenderer(this, 36, 0);
      Shape1.func_78789_a(6F, -6F, -8F, 2, 12, 2);
      // Every part gets the same 0, 16, 0 here, so only the first call's values tell the parts
      // apart.
      Shape1.func_78793_a(0F, 16F, 0F);
      Shape1.func_78787_b(64, 32);
      Shape1.field_78809_i = true;
      // Every setRotation call in this model passes three zeros, leaving those fields at zero.
      setRotation(Shape1, 0F, 0F, 0F);
      Shape2 = new ModelRenderer(this, 36, 0);
      Shape2.func_78789_a(6F, -6F, 6F, 2, 12, 2);
      Shape2.func_78793_a(0F, 16F, 0F);
      Shape2.func_78787_b(64, 32);
      Shape2.field_78809_i = true;
      setRotation(Shape2, 0F, 0F, 0F);
      Shape3 = new ModelRenderer(this, 36, 0);
      Shape3.func_78789_a(-8F, -6F, -8F, 2, 12, 2);
      Shape3.func_78793_a(0F, 16F, 0F);
      Shape3.func_78787_b(64, 32);
      Shape3.field_78809_i = true;
      setRotation(Shape3, 0F, 0F, 0F);
      Shape4 = new ModelRenderer(this, 36, 0);
      Shape4.func_78789_a(-8F, -6F, 6F, 2, 12, 2);
      Shape4.func_78793_a(0F, 16F, 0F);
      Shape4.func_78787_b(64, 32);
      Shape4.field_78809_i = true;
      setRotation(Shape4, 0F, 0F, 0F);
      // Shape5, 6, 9 and 10 use offset 0,12 with sizes 16, 2, 2, at a y of 6 or -8 and a z of 6 or
      // -8. Shape7, 8, 11 and 12 use 0,16 with sizes 2, 2, 12, across the same y values and an x
      // of -8 or 6.
      Shape5 = new ModelRenderer(this, 0, 12);
      Shape5.func_78789_a(-8F, 6F, 6F, 16, 2, 2);
      Shape5.func_78793_a(0F, 16F, 0F);
      Shape5.func_78787_b(64, 32);
      Shape5.field_78809_i = true;
      setRotation(Shape5, 0F, 0F, 0F);
      Shape6 = new ModelRenderer(this, 0, 12);
      Shape6.func_78789_a(-8F, 6F, -8F, 16, 2, 2);
      Shape6.func_78793_a(0F, 16F, 0F);
      Shape6.func_78787_b(64, 32);
      Shape6.field_78809_i = true;
      setRotation(Shape6, 0F, 0F, 0F);
      Shape7 = new ModelRenderer(this, 0, 16);
      Shape7.func_78789_a(-8F, 6F, -6F, 2, 2, 12);
      Shape7.func_78793_a(0F, 16F, 0F);
      Shape7.func_78787_b(64, 32);
      Shape7.field_78809_i = true;
      setRotation(Shape7, 0F, 0F, 0F);
      Shape8 = new ModelRenderer(this, 0, 16);
      Shape8.func_78789_a(6F, 6F, -6F, 2, 2, 12);
      Shape8.func_78793_a(0F, 16F, 0F);
      Shape8.func_78787_b(64, 32);
      Shape8.field_78809_i = true;
      setRotation(Shape8, 0F, 0F, 0F);
      Shape9 = new ModelRenderer(this, 0, 12);
      Shape9.func_78789_a(-8F, -8F, 6F, 16, 2, 2);
      Shape9.func_78793_a(0F, 16F, 0F);
      Shape9.func_78787_b(64, 32);
      Shape9.field_78809_i = true;
      setRotation(Shape9, 0F, 0F, 0F);
      Shape10 = new ModelRenderer(this, 0, 12);
      Shape10.func_78789_a(-8F, -8F, -8F, 16, 2, 2);
      Shape10.func_78793_a(0F, 16F, 0F);
      Shape10.func_78787_b(64, 32);
      Shape10.field_78809_i = true;
      setRotation(Shape10, 0F, 0F, 0F);
      Shape11 = new ModelRenderer(this, 0, 16);
      Shape11.func_78789_a(-8F, -8F, -6F, 2, 2, 12);
      Shape11.func_78793_a(0F, 16F, 0F);
      Shape11.func_78787_b(64, 32);
      Shape11.field_78809_i = true;
      setRotation(Shape11, 0F, 0F, 0F);
      Shape12 = new ModelRenderer(this, 0, 16);
      Shape12.func_78789_a(6F, -8F, -6F, 2, 2, 12);
      Shape12.func_78793_a(0F, 16F, 0F);
      Shape12.func_78787_b(64, 32);
      Shape12.field_78809_i = true;
      setRotation(Shape12, 0F, 0F, 0F);
      // Shape13 and Shape14 have a zero middle size (12, 0, 12) and sit at -7 and 7 in the second
      // float, symmetric about zero.
      Shape13 = new ModelRenderer(this, 0, 0);
      Shape13.func_78789_a(-6F, -7F, -6F, 12, 0, 12);
      Shape13.func_78793_a(0F, 16F, 0F);
      Shape13.func_78787_b(64, 32);
      Shape13.field_78809_i = true;
      setRotation(Shape13, 0F, 0F, 0F);
      Shape14 = new ModelRenderer(this, 0, 0);
      Shape14.func_78789_a(-6F, 7F, -6F, 12, 0, 12);
      Shape14.func_78793_a(0F, 16F, 0F);
      Shape14.func_78787_b(64, 32);
      Shape14.field_78809_i = true;
      setRotation(Shape14, 0F, 0F, 0F);
      // Shape15 starts at -3 on each axis with size 6, so -3 + 6 = 3 on every axis.
      Shape15 = new ModelRenderer(this, 28, 16);
      Shape15.func_78789_a(-3F, -3F, -3F, 6, 6, 6);
      Shape15.func_78793_a(0F, 16F, 0F);
      Shape15.func_78787_b(64, 32);
      Shape15.field_78809_i = true;
      setRotation(Shape15, 0F, 0F, 0F);
      // Shape16 to Shape21 form three pairs, one per axis: x for 16 and 17, y for 18 and 19, z for
      // 20 and 21. Each pair has a size of 1 on its axis and is set at -4 and at 3, so -4 + 1 = -3
      // mirrors 3 to 4.
      Shape16 = new ModelRenderer(this, 0, 0);
      Shape16.func_78789_a(-4F, -2F, -2F, 1, 4, 4);
      Shape16.func_78793_a(0F, 16F, 0F);
      Shape16.func_78787_b(64, 32);
      Shape16.field_78809_i = true;
      setRotation(Shape16, 0F, 0F, 0F);
      Shape17 = new ModelRenderer(this, 0, 0);
      Shape17.func_78789_a(3F, -2F, -2F, 1, 4, 4);
      Shape17.func_78793_a(0F, 16F, 0F);
      Shape17.func_78787_b(64, 32);
      Shape17.field_78809_i = true;
      setRotation(Shape17, 0F, 0F, 0F);
      Shape18 = new ModelRenderer(this, 44, 0);
      Shape18.func_78789_a(-2F, -4F, -2F, 4, 1, 4);
      Shape18.func_78793_a(0F, 16F, 0F);
      Shape18.func_78787_b(64, 32);
      Shape18.field_78809_i = true;
      setRotation(Shape18, 0F, 0F, 0F);
      Shape19 = new ModelRenderer(this, 44, 0);
      Shape19.func_78789_a(-2F, 3F, -2F, 4, 1, 4);
      Shape19.func_78793_a(0F, 16F, 0F);
      Shape19.func_78787_b(64, 32);
      Shape19.field_78809_i = true;
      setRotation(Shape19, 0F, 0F, 0F);
      Shape20 = new ModelRenderer(this, 44, 5);
      Shape20.func_78789_a(-2F, -2F, 3F, 4, 4, 1);
      Shape20.func_78793_a(0F, 16F, 0F);
      Shape20.func_78787_b(64, 32);
      Shape20.field_78809_i = true;
      setRotation(Shape20, 0F, 0F, 0F);
      Shape21 = new ModelRenderer(this, 44, 5);
      Shape21.func_78789_a(-2F, -2F, -4F, 4, 4, 1);
      Shape21.func_78793_a(0F, 16F, 0F);
      Shape21.func_78787_b(64, 32);
      Shape21.field_78809_i = true;
      setRotation(Shape21, 0F, 0F, 0F);
  }
  
  @Override
  public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
  {
    // The parent call runs first, then func_78087_a with the same values. Its argument order moves
    // scale ahead of the entity, which comes last.
    super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
      // Parts are drawn in index order at the scale passed in. A part left out here is still built
      // but never drawn.
      Shape1.func_78785_a(scale);
      Shape2.func_78785_a(scale);
      Shape3.func_78785_a(scale);
      Shape4.func_78785_a(scale);
      Shape5.func_78785_a(scale);
      Shape6.func_78785_a(scale);
      Shape7.func_78785_a(scale);
      Shape8.func_78785_a(scale);
      Shape9.func_78785_a(scale);
      Shape10.func_78785_a(scale);
      Shape11.func_78785_a(scale);
      Shape12.func_78785_a(scale);
      Shape13.func_78785_a(scale);
      Shape14.func_78785_a(scale);
      Shape15.func_78785_a(scale);
      Shape16.func_78785_a(scale);
      Shape17.func_78785_a(scale);
      Shape18.func_78785_a(scale);
      Shape19.func_78785_a(scale);
      Shape20.func_78785_a(scale);
      Shape21.func_78785_a(scale);
  }
  
  /**
   * Copies x, y and z into the part's field_78795_f, field_78796_g and field_78808_h.
   */
  private void setRotation(ModelRenderer model, float x, float y, float z)
  {
    model.field_78795_f = x;
    model.field_78796_g = y;
    model.field_78808_h = z;
  }

  /**
   * Only defers to the parent, so every part keeps the values set in the constructor.
   */
  @Override
  public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity)
  {
    super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
  }

}
