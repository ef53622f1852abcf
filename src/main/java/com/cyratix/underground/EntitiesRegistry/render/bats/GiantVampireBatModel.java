/*
 * Binds the shared AbstractVampireBatModel body, wing setup and animation to GiantVampireBat; it
 * adds no parts of its own.
 */
package com.cyratix.underground.EntitiesRegistry.render.bats;

import com.cyratix.underground.EntitiesRegistry.bats.GiantVampireBat;

import net.minecraft.client.model.geom.ModelPart;

public class GiantVampireBatModel extends AbstractVampireBatModel<GiantVampireBat> {
    public GiantVampireBatModel(ModelPart root) {
        super(root);
    }
}
