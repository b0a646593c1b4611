/*
 * Models a reference to a named function with a receiver and a byte-sized arity. Another
 * AbstractKFunction is equal when name, signature, receiver and owner all match. Any other
 * ReflectedCallable decides equality itself against the cached reflected form, which is set to
 * this on first use. toString prints a fixed message naming the function, unless that cache holds
 * some other object.
 */
package unnamed;

public abstract class AbstractKFunction extends CallableReference implements ArityProvider, ReflectedCallable, ValueBase {
    /**
     * Stored as a byte, so arity values outside -128..127 wrap: 200 becomes -56.
     */
    public final byte arity;

    public AbstractKFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        // Only the lowest bit of flags reaches the superclass, as a boolean: flags 3 gives true,
        // flags 2 gives false.
        super(receiver, owner, name, signature, (flags & 1) == 1);
        this.arity = (byte) arity;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final boolean equals(Object obj) {
        ReflectedCallable reflectedCallable = this;
        if (obj != this) {
            if (obj instanceof AbstractKFunction) {
                CallableReference other = (AbstractKFunction) obj;
                if (this.name.equals(other.name) && this.signature.equals(other.signature)
                        && CandidateUtils.areEqual(this.receiver, other.receiver)
                        && getOwner().equals(other.getOwner())) {
                    return true;
                }
            } else if (obj instanceof ReflectedCallable) {
                ReflectedCallable cached = this.reflected;
                if (cached == null) {
                    computeReflected();
                    this.reflected = this;
                } else {
                    reflectedCallable = cached;
                }
                return obj.equals(reflectedCallable);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        getOwner();
        // Combines the owner hash times 31 with the name, then adds the signature hash. The
        // receiver is left out, which still gives equal objects equal hashes because equals
        // compares it on top of the hashed fields.
        int ownerAndNameHash = Strings.hashWith(getOwner().hashCode() * 31, 31, this.name);
        return this.signature.hashCode() + ownerAndNameHash;
    }

    @Override
    public final String toString() {
        ReflectedCallable reflectedCallable = this.reflected;
        if (reflectedCallable == null) {
            computeReflected();
            this.reflected = this;
            reflectedCallable = this;
        }
        if (reflectedCallable != this) {
            return reflectedCallable.toString();
        }
        String name = this.name;
        // <init> is the JVM name of a constructor, so constructor references get their own
        // message.
        if ("<init>".equals(name)) {
            return "constructor (Kotlin reflection is not available)";
        }
        return Strings.concat("function ", name, " (Kotlin reflection is not available)");
    }

    public AbstractKFunction(int arity, Class owner, String name, String signature, int flags) {
        this(arity, NoReceiver.INSTANCE, owner, name, signature, flags);
    }
}
