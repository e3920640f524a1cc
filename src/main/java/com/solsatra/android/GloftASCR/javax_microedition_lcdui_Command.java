package com.solsatra.android.GloftASCR;

/**
 * Command attached to a displayable or item. The wrapper's forms do not implement commands, so
 * nothing here carries a label or a type.
 */
public class javax_microedition_lcdui_Command {
}
