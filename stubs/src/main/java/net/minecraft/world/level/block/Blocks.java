// Plain stand-in for Minecraft's Blocks: the vanilla blocks the mod names, with air and water.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.Material;

/**
 * Each block here is a plain object made when the class loads and is never put in a registry,
 * unlike Minecraft's Blocks, which registers every block under its id.
 */
public class Blocks {
    public static final Block AIR = new Block(Properties.m_60939_(Material.AIR));
    public static final Block WATER = new Block(Properties.m_60939_(Material.WATER));
    public static final Block f_49991_ = new Block(Properties.m_60939_(Material.LAVA));
    public static final Block f_50069_ = stone();
    public static final Block f_50652_ = stone();
    public static final Block f_152550_ = stone();
    public static final Block f_152551_ = stone();
    public static final Block f_152492_ = stone();
    public static final Block f_50081_ = new TorchBlock(Properties.m_60939_(Material.DECORATION));
    public static final Block f_50082_ = new TorchBlock(Properties.m_60939_(Material.DECORATION));
    public static final Block f_50154_ = new DoorBlock(Properties.m_60939_(Material.WOOD));
    public static final Block f_50322_ = new Block(Properties.m_60939_(Material.f_76279_));
    public static final Block f_50323_ = new Block(Properties.m_60939_(Material.f_76279_));
    public static final Block f_50324_ = new Block(Properties.m_60939_(Material.f_76279_));
    public static final Block f_50185_ = pane();
    public static final Block f_50303_ = pane();
    public static final Block f_50304_ = pane();
    public static final Block f_50305_ = pane();
    public static final Block f_50306_ = pane();
    public static final Block f_50307_ = pane();
    public static final Block f_50361_ = pane();
    public static final Block f_50362_ = pane();
    public static final Block f_50363_ = pane();
    public static final Block f_50364_ = pane();
    public static final Block f_50365_ = pane();
    public static final Block f_50366_ = pane();
    public static final Block f_50367_ = pane();
    public static final Block f_50368_ = pane();
    public static final Block f_50369_ = pane();
    public static final Block f_50370_ = pane();
    public static final Block f_50371_ = pane();

    private static Block stone() {
        return new Block(Properties.m_60939_(Material.f_76278_).m_60999_());
    }

    private static Block pane() {
        return new Block(Properties.m_60939_(Material.GLASS));
    }
}
