/*
 * Holds the receiver, owning class, name and signature that describe a callable reference.
 */
package unnamed;

import java.io.Serializable;

public abstract class CallableReference implements ReflectedCallable, Serializable {
    public final Object receiver;
    public transient ReflectedCallable reflected;
    public final Class owner;
    public final String name;
    public final String signature;
    public final boolean isTopLevel;

    public CallableReference(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    /**
     * Returns this object itself as its reflected form.
     */
    public ReflectedCallable computeReflected() {
        Reflection.factory.getClass();
        return this;
    }

    public final DeclarationContainer getOwner() {
        Class owner = this.owner;
        // A top-level callable is owned by a package reference built around the owner class; any
        // other is owned by the class object for owner.
        if (this.isTopLevel) {
            Reflection.factory.getClass();
            return new PackageReference(owner);
        }
        return Reflection.getOrCreateKotlinClass(owner);
    }
}
