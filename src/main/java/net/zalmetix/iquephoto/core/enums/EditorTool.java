package net.zalmetix.iquephoto.core.enums;

/**
 * The tool the editor is working with; NONE while the tool list is shown.
 */
public enum EditorTool {
    NONE,
    OVERLAY,
    STICKERS
}
