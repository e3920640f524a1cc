package com.solsatra.android.GloftASCR;

/**
 * Marks the selectable lists, List and ChoiceGroup.
 */
public interface javax_microedition_lcdui_Choice {
}
