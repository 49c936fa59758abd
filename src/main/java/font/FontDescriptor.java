/*
 * Carries everything FontProviderQuery needs to find a provider and ask it for fonts.
 */
package font;

import java.util.List;

/**
 * A downloadable font request: the provider's authority and package, the query sent to it, and
 * the signatures (raw bytes) of which the provider package must carry at least one.
 */
public final class FontDescriptor {
    public final String providerAuthority;
    public final String providerPackage;
    /**
     * Sent as the single argument of the query = ? selection.
     */
    public final String query;
    public final List<byte[]> certificates;

    public FontDescriptor(String providerAuthority, String providerPackage, String query, List<byte[]> certificates) {
        this.providerAuthority = providerAuthority;
        this.providerPackage = providerPackage;
        this.query = query;
        this.certificates = certificates;
    }
}
