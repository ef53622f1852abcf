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
        public final MaterialColor color;
        public float destroyTime;
        public float explosionResistance;
        public ToIntFunction<BlockState> lightEmission = state -> 0;
        public boolean requiresCorrectToolForDrops;
        public boolean hasLootTable = true;
        public SoundType soundType = SoundType.f_56742_;

        private Properties(Material material, MaterialColor color) {
            this.material = material;
            this.color = color;
        }

        public static Properties m_60939_(Material material) {
            return new Properties(material, null);
        }

        public static Properties m_60944_(Material material, MaterialColor color) {
            return new Properties(material, color);
        }

        public Properties m_60913_(float destroyTime, float explosionResistance) {
            this.destroyTime = destroyTime;
            this.explosionResistance = explosionResistance;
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

        public Properties m_222994_() {
            this.hasLootTable = false;
            return this;
        }

        public Properties m_60918_(SoundType soundType) {
            this.soundType = soundType;
            return this;
        }
    }
}
