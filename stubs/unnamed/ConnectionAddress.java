package unnamed;

/** okhttp3.Address under the name Route gives it: equal and hashed as the real address. */
public final class ConnectionAddress {
    public final okhttp3.Address address;

    public ConnectionAddress(okhttp3.Address address) {
        this.address = address;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ConnectionAddress && ((ConnectionAddress) other).address.equals(address);
    }

    @Override
    public int hashCode() {
        return address.hashCode();
    }
}
