/*
 * Joins the input and output connection types into one two-way stream connection and adds no
 * methods.
 */
package com.solsatra.android.GloftASCR;

public interface javax_microedition_io_StreamConnection extends javax_microedition_io_InputConnection, javax_microedition_io_OutputConnection {

}
