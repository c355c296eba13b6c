/*
 * Holds an immutable record made of an id, a required name and subdomain, and two optional Boolean
 * flags, with equals, hashCode and toString all based on those five values. A nested Builder
 * gathers the properties and, in build, checks that id, name and subdomain were set before
 * creating the concrete AutoValue_Franchisee. toBuilder seeds a Builder from an existing record so
 * it can be copied and modified.
 */
package com.privino.infra.model;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_Franchisee extends Franchisee {

    private final long id;
    private final String name;
    private final String subdomain;
    /**
     * The two flags are boxed Booleans, so each can be true, false or null, and equals and
     * hashCode keep null distinct from false.
     */
    private final Boolean isFranchise;
    private final Boolean clientApp;

    $$AutoValue_Franchisee(
            long id,
            String name,
            String subdomain,
            Boolean isFranchise,
            Boolean clientApp) {
        this.id = id;
        // name and subdomain are rejected when null, which lets equals and hashCode call their
        // methods directly.
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        if (subdomain == null) {
            throw new NullPointerException("Null subdomain");
        }
        this.subdomain = subdomain;
        this.isFranchise = isFranchise;
        this.clientApp = clientApp;
    }

    @Override
    public long id() {
        return id;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public String subdomain() {
        return subdomain;
    }

    @SerializedName("is_franchise")
    @Override
    public Boolean isFranchise() {
        return isFranchise;
    }

    @SerializedName("client_app")
    @Override
    public Boolean clientApp() {
        return clientApp;
    }

    @Override
    public String toString() {
        return "Franchisee{"
                + "id=" + id + ", "
                + "name=" + name + ", "
                + "subdomain=" + subdomain + ", "
                + "isFranchise=" + isFranchise + ", "
                + "clientApp=" + clientApp
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any Franchisee through its accessors; the two flags use a null-aware
        // test, so a null flag equals only another null.
        if (o instanceof Franchisee) {
            Franchisee that = (Franchisee) o;
            return (this.id == that.id())
                    && (this.name.equals(that.name()))
                    && (this.subdomain.equals(that.subdomain()))
                    && ((this.isFranchise == null) ? (that.isFranchise() == null) : this.isFranchise.equals(that.isFranchise()))
                    && ((this.clientApp == null) ? (that.clientApp() == null) : this.clientApp.equals(that.clientApp()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Same fields as equals: each is XORed in after multiplying by 1000003, a null flag
        // contributes 0, and a set flag contributes its Boolean hash of 1231 or 1237.
        int h = 1;
        h *= 1000003;
        // Folds the long id into an int by XORing its upper and lower 32 bits, so a non-negative
        // id below 2^32 contributes its low 32 bits unchanged.
        h ^= (int) ((id >>> 32) ^ id);
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        h ^= this.subdomain.hashCode();
        h *= 1000003;
        h ^= (isFranchise == null) ? 0 : this.isFranchise.hashCode();
        h *= 1000003;
        h ^= (clientApp == null) ? 0 : this.clientApp.hashCode();
        return h;
    }

    @Override
    public Franchisee.Builder toBuilder() {
        return new Builder(this);
    }

    static final class Builder extends Franchisee.Builder {
        /**
         * A boxed Long lets build detect an id that was never set, where a primitive would
         * silently default to 0.
         */
        private Long id;
        private String name;
        private String subdomain;
        private Boolean isFranchise;
        private Boolean clientApp;
        Builder() {
        }
        private Builder(Franchisee source) {
            this.id = source.id();
            this.name = source.name();
            this.subdomain = source.subdomain();
            this.isFranchise = source.isFranchise();
            this.clientApp = source.clientApp();
        }
        @Override
        public Franchisee.Builder id(long id) {
            this.id = id;
            return this;
        }
        @Override
        public Franchisee.Builder name(String name) {
            if (name == null) {
                throw new NullPointerException("Null name");
            }
            this.name = name;
            return this;
        }
        @Override
        public Franchisee.Builder subdomain(String subdomain) {
            if (subdomain == null) {
                throw new NullPointerException("Null subdomain");
            }
            this.subdomain = subdomain;
            return this;
        }
        /**
         * The optional flags accept null and are not checked in build, so a record may be built
         * without them.
         */
        @Override
        public Franchisee.Builder isFranchise(Boolean isFranchise) {
            this.isFranchise = isFranchise;
            return this;
        }
        @Override
        public Franchisee.Builder clientApp(Boolean clientApp) {
            this.clientApp = clientApp;
            return this;
        }
        @Override
        public Franchisee build() {
            // Collects every missing required name so that one exception lists them all; after
            // calling only id(7), the message is "Missing required properties: name subdomain".
            String missing = "";
            if (this.id == null) {
                missing += " id";
            }
            if (this.name == null) {
                missing += " name";
            }
            if (this.subdomain == null) {
                missing += " subdomain";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_Franchisee(
                    this.id,
                    this.name,
                    this.subdomain,
                    this.isFranchise,
                    this.clientApp);
        }
    }

}
