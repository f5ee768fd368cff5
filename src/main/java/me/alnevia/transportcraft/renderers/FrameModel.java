/*
 * Builds a cube-shaped frame model for client rendering out of four vertical corner posts, eight
 * horizontal edge bars and two thin panels filling the top and bottom faces. The constructor
 * creates each part once against a 64 by 64 texture, all pivoted at (0, 16, 0). The render
 * override then draws the parts in a fixed order at the given scale. The angle hook only defers to
 * the base class, so the angles set at construction are the ones drawn.
 */
package me.alnevia.transportcraft.renderers;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class FrameModel extends ModelBase
{
    /**
     * Relative to the pivot, the parts fill a 16-unit cube from -8 to 8 on every axis; the posts
     * cover y -6 to 6, and the bars fill the bands from -8 to -6 and from 6 to 8.
     */
    ModelRenderer FrontLeft;
    ModelRenderer BackLeft;
    ModelRenderer FrontRight;
    ModelRenderer BackRight;
    ModelRenderer BackBottom;
    ModelRenderer FrontBottom;
    ModelRenderer RightBottom;
    ModelRenderer LeftBottom;
    ModelRenderer BackTop;
    ModelRenderer Bottom;
    ModelRenderer RightTop;
    ModelRenderer LeftTop;
    ModelRenderer FrontTop;
    ModelRenderer Top;

  public FrameModel()
  {
    // The 64 by 64 size set here is repeated on each part below, so every texture offset maps into
    // the same sheet.
    field_78090_t = 64;
    field_78089_u = 64;

      // Each part takes a texture offset, then a box given by its corner relative to the pivot and
      // its size; this post covers x 6 to 8, y -6 to 6 and z -8 to -6.
      FrontLeft = new ModelRenderer(this, 44, 0);
      FrontLeft.func_78789_a(6F, -6F, -8F, 2, 12, 2);
      FrontLeft.func_78793_a(0F, 16F, 0F);
      FrontLeft.func_78787_b(64, 64);
      FrontLeft.field_78809_i = true;
      setRotation(FrontLeft, 0F, 0F, 0F);
      BackLeft = new ModelRenderer(this, 52, 0);
      BackLeft.func_78789_a(6F, -6F, 6F, 2, 12, 2);
      BackLeft.func_78793_a(0F, 16F, 0F);
      BackLeft.func_78787_b(64, 64);
      BackLeft.field_78809_i = true;
      setRotation(BackLeft, 0F, 0F, 0F);
      FrontRight = new ModelRenderer(this, 36, 0);
      FrontRight.func_78789_a(-8F, -6F, -8F, 2, 12, 2);
      FrontRight.func_78793_a(0F, 16F, 0F);
      FrontRight.func_78787_b(64, 64);
      FrontRight.field_78809_i = true;
      setRotation(FrontRight, 0F, 0F, 0F);
      BackRight = new ModelRenderer(this, 36, 14);
      BackRight.func_78789_a(-8F, -6F, 6F, 2, 12, 2);
      BackRight.func_78793_a(0F, 16F, 0F);
      BackRight.func_78787_b(64, 64);
      BackRight.field_78809_i = true;
      setRotation(BackRight, 0F, 0F, 0F);
      // Bars along x are the full 16 long, so they reach the outer edges of the posts at both
      // ends.
      BackBottom = new ModelRenderer(this, 0, 20);
      BackBottom.func_78789_a(-8F, 6F, 6F, 16, 2, 2);
      BackBottom.func_78793_a(0F, 16F, 0F);
      BackBottom.func_78787_b(64, 64);
      BackBottom.field_78809_i = true;
      setRotation(BackBottom, 0F, 0F, 0F);
      FrontBottom = new ModelRenderer(this, 0, 16);
      FrontBottom.func_78789_a(-8F, 6F, -8F, 16, 2, 2);
      FrontBottom.func_78793_a(0F, 16F, 0F);
      FrontBottom.func_78787_b(64, 64);
      FrontBottom.field_78809_i = true;
      setRotation(FrontBottom, 0F, 0F, 0F);
      FrontBottom.field_78809_i = false;
      // Side bars are only 12 long, covering z -6 to 6, so they end where the front and back bars
      // begin and do not overlap them at the corners.
      RightBottom = new ModelRenderer(this, 28, 28);
      RightBottom.func_78789_a(-8F, 6F, -6F, 2, 2, 12);
      RightBottom.func_78793_a(0F, 16F, 0F);
      RightBottom.func_78787_b(64, 64);
      RightBottom.field_78809_i = true;
      setRotation(RightBottom, 0F, 0F, 0F);
      LeftBottom = new ModelRenderer(this, 0, 42);
      LeftBottom.func_78789_a(6F, 6F, -6F, 2, 2, 12);
      LeftBottom.func_78793_a(0F, 16F, 0F);
      LeftBottom.func_78787_b(64, 64);
      LeftBottom.field_78809_i = true;
      setRotation(LeftBottom, 0F, 0F, 0F);
      BackTop = new ModelRenderer(this, 0, 24);
      BackTop.func_78789_a(-8F, -8F, 6F, 16, 2, 2);
      BackTop.func_78793_a(0F, 16F, 0F);
      BackTop.func_78787_b(64, 64);
      BackTop.field_78809_i = true;
      setRotation(BackTop, 0F, 0F, 0F);
      Bottom = new ModelRenderer(this, 0, 0);
      // The panel spans y 6.5 to 7.5, inside the bottom bars' 6 to 8 band, and its 12 by 12 face
      // fills the gap between them.
      Bottom.func_78789_a(-6F, 6.5F, -6F, 12, 1, 12);
      Bottom.func_78793_a(0F, 16F, 0F);
      Bottom.func_78787_b(64, 64);
      Bottom.field_78809_i = false;
      // A quarter turn (1.570796 radians) about the vertical axis; the square spans -6 to 6 around
      // the pivot, so its footprint is unchanged and only the texture orientation turns.
      setRotation(Bottom, 0F, 1.570796F, 0F);
      RightTop = new ModelRenderer(this, 0, 28);
      RightTop.func_78789_a(-8F, -8F, -6F, 2, 2, 12);
      RightTop.func_78793_a(0F, 16F, 0F);
      RightTop.func_78787_b(64, 64);
      RightTop.field_78809_i = true;
      setRotation(RightTop, 0F, 0F, 0F);
      LeftTop = new ModelRenderer(this, 28, 42);
      LeftTop.func_78789_a(6F, -8F, -6F, 2, 2, 12);
      LeftTop.func_78793_a(0F, 16F, 0F);
      LeftTop.func_78787_b(64, 64);
      LeftTop.field_78809_i = true;
      setRotation(LeftTop, 0F, 0F, 0F);
      FrontTop = new ModelRenderer(this, 0, 12);
      FrontTop.func_78789_a(-8F, -8F, -8F, 16, 2, 2);
      FrontTop.func_78793_a(0F, 16F, 0F);
      FrontTop.func_78787_b(64, 64);
      FrontTop.field_78809_i = true;
      setRotation(FrontTop, 0F, 0F, 0F);
      // Top uses the same texture offset (0, 0) as Bottom, so both panels draw the same region of
      // the sheet.
      Top = new ModelRenderer(this, 0, 0);
      Top.func_78789_a(-6F, -7.5F, -6F, 12, 1, 12);
      Top.func_78793_a(0F, 16F, 0F);
      Top.func_78787_b(64, 64);
      Top.field_78809_i = true;
      setRotation(Top, 0F, 0F, 0F);
  }

  /**
   * Calls the base render, then the angle hook, then draws all fourteen parts at the given scale.
   */
  @Override
  public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
  {
    super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
      FrontLeft.func_78785_a(scale);
      BackLeft.func_78785_a(scale);
      FrontRight.func_78785_a(scale);
      BackRight.func_78785_a(scale);
      BackBottom.func_78785_a(scale);
      FrontBottom.func_78785_a(scale);
      RightBottom.func_78785_a(scale);
      LeftBottom.func_78785_a(scale);
      BackTop.func_78785_a(scale);
      Bottom.func_78785_a(scale);
      RightTop.func_78785_a(scale);
      LeftTop.func_78785_a(scale);
      FrontTop.func_78785_a(scale);
      Top.func_78785_a(scale);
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
   * Adds no pose change of its own, so the frame stays static.
   */
  @Override
  public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn)
  {
    super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
  }

}
