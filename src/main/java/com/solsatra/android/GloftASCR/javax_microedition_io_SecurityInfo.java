/*
 * A read-only description of a secure session: its cipher suite, protocol name and version, and
 * server certificate.
 */
package com.solsatra.android.GloftASCR;

public interface javax_microedition_io_SecurityInfo {

	public abstract String getCipherSuite();
	public abstract String getProtocolName();
	public abstract String getProtocolVersion();
	public abstract javax_microedition_pki_Certificate getServerCertificate();
}
