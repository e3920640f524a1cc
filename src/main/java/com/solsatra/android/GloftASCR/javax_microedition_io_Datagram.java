package com.solsatra.android.GloftASCR;

/**
 * Datagram passed to and from a datagram connection; the wrapper declares no member of its own.
 */
public interface javax_microedition_io_Datagram {
}
