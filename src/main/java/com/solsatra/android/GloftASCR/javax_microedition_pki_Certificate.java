package com.solsatra.android.GloftASCR;

/**
 * Server certificate reported by a secure connection's security details.
 */
public interface javax_microedition_pki_Certificate {
}
