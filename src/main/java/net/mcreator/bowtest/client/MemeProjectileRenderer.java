/*
 * Adds no drawing of its own: every frame goes through ThrownItemRenderer's defaults, built from
 * the context the client passes to the constructor.
 */
package net.mcreator.bowtest.client;

import net.mcreator.bowtest.entity.MemeProjectile;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;

// Rysuje rzucony mem jako jego przedmiot.
public class MemeProjectileRenderer extends ThrownItemRenderer<MemeProjectile> {

    public MemeProjectileRenderer(EntityRendererProvider.Context ctx) {
        super(ctx);
    }
}
