/*
 * Stand-in for androidx.core.provider.FontRequest under R8's name W0.e_2: the provider authority
 * and package, the query, and the certificate lists (lists of byte[]); the identifier joins the first three as the
 * library does.
 */
package W0;

import java.util.List;

public final class e_2 {
    public final String providerAuthority;
    public final String providerPackage;
    public final String query;
    public final List certificates;
    public final String identifier;

    public e_2(String providerAuthority, String providerPackage, String query, List certificates) {
        this.providerAuthority = providerAuthority;
        this.providerPackage = providerPackage;
        this.query = query;
        this.certificates = certificates;
        this.identifier = providerAuthority + "-" + providerPackage + "-" + query;
    }
}
