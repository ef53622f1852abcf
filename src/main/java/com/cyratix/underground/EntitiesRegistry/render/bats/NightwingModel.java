/*
 * Binds the shared AbstractVampireBatModel parts and animation to Nightwing without adding any of
 * its own.
 */
package com.cyratix.underground.EntitiesRegistry.render.bats;

import com.cyratix.underground.EntitiesRegistry.bats.Nightwing;

import net.minecraft.client.model.geom.ModelPart;

public class NightwingModel extends AbstractVampireBatModel<Nightwing> {
    public NightwingModel(ModelPart root) {
        super(root);
    }
}
