package net.minecraft;

/** Stand-in for Minecraft's ServerWorldAccess: what a template is placed into. */
public interface class_5425 {
    /** setBlockState */
    boolean method_8501(class_2338 pos, class_2680 state);
}
