/*
 * Binds the shared AbstractVampireBatModel parts and animation to VampireBat, adding nothing of
 * its own.
 */
package com.cyratix.underground.EntitiesRegistry.render.bats;

import com.cyratix.underground.EntitiesRegistry.bats.VampireBat;

import net.minecraft.client.model.geom.ModelPart;

public class VampireBatModel extends AbstractVampireBatModel<VampireBat> {
    public VampireBatModel(ModelPart root) {
        super(root);
    }
}
