/*
 * Holds a connection address, a proxy and a non-null socket address, with equality over all three
 * and a string showing only the socket address.
 */
package unnamed;

import java.net.InetSocketAddress;
import java.net.Proxy;

public final class Route {
    public final ConnectionAddress address;
    public final Proxy proxy;
    public final InetSocketAddress socketAddress;

    public Route(ConnectionAddress address, Proxy proxy, InetSocketAddress socketAddress) {
        // A null socket address makes throw null raise a NullPointerException.
        if (socketAddress != null) {
            this.address = address;
            this.proxy = proxy;
            this.socketAddress = socketAddress;
            return;
        }
        throw null;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof Route) && ((Route) obj).address.equals(this.address) && ((Route) obj).proxy.equals(this.proxy) && CandidateUtils.areEqual(((Route) obj).socketAddress, this.socketAddress);
    }

    public final int hashCode() {
        // Equivalent to ((17 * 31 + address) * 31 + proxy) * 31 + socketAddress, since 527 is 17 *
        // 31.
        return ((this.proxy.hashCode() + ((this.address.hashCode() + 527) * 31)) * 31) + this.socketAddress.hashCode();
    }

    public final String toString() {
        return "Route{" + this.socketAddress + "}";
    }
}
