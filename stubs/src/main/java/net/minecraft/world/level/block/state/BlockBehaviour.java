// Plain stand-in for Minecraft's BlockBehaviour and its Properties.
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.material.MaterialColor;

public abstract class BlockBehaviour {
    public final Properties properties;

    protected BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    public static class Properties {
        public final Material material;
        public float destroyTime;
        public ToIntFunction<BlockState> lightEmission = state -> 0;
        public boolean requiresCorrectToolForDrops;
        public boolean hasCollision = true;

        private Properties(Material material) {
            this.material = material;
        }

        public static Properties m_60939_(Material material) {
            return new Properties(material);
        }

        /**
         * The color is ignored in this stub, while Minecraft's Properties keeps it as the block's
         * map color.
         */
        public static Properties m_60944_(Material material, MaterialColor color) {
            return new Properties(material);
        }

        /**
         * Only destroyTime is kept; explosionResistance is dropped in this stub, while Minecraft's
         * Properties stores both.
         */
        public Properties m_60913_(float destroyTime, float explosionResistance) {
            this.destroyTime = destroyTime;
            return this;
        }

        public Properties m_60953_(ToIntFunction<BlockState> lightEmission) {
            this.lightEmission = lightEmission;
            return this;
        }

        public Properties m_60999_() {
            this.requiresCorrectToolForDrops = true;
            return this;
        }

        public Properties m_60910_() {
            this.hasCollision = false;
            return this;
        }

        public Properties m_222994_() {
            return this;
        }

        public Properties m_60918_(SoundType soundType) {
            return this;
        }
    }
}
