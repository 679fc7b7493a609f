/*
 * Renders MiningArrow entities with the vanilla arrow model inherited from ArrowRenderer and the
 * vanilla arrow texture.
 */
package net.mcreator.bowtest.client;

import net.mcreator.bowtest.entity.MiningArrow;
import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class MiningArrowRenderer extends ArrowRenderer<MiningArrow> {

    public MiningArrowRenderer(EntityRendererProvider.Context ctx) {
        super(ctx);
    }

    @Override
    public ResourceLocation getTextureLocation(MiningArrow entity) {
        // Ta sama tekstura strzały co zwykła - gracz nie widzi różnicy wizualnej
        return ResourceLocation.withDefaultNamespace("textures/entity/projectiles/arrow.png");
    }
}
