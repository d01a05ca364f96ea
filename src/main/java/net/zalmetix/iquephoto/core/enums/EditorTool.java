package net.zalmetix.iquephoto.core.enums;

/**
 * The tool the editor is working with; NONE while the tool list is shown.
 */
public enum EditorTool {
    NONE,
    FILTERS,
    ADJUST,
    BRIGHTNESS,
    CONTRAST,
    SATURATION,
    WARMTH,
    VIGNETTE,
    OVERLAY,
    STICKERS,
    TEXT,
    DRAWING,
    FRAMES,
    TILT_SHIFT,
    TILT_SHIFT_LINEAR,
    TILT_SHIFT_RADIAL,
    TRANSFORM,
    STRAIGHTEN,
    TRANSPARENCY
}
