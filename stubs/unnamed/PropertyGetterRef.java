// Stand-in name for kotlin.jvm.internal.PropertyReference1Impl, the reference to a top-level
// extension property (flag 1: its owner is a file facade).
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

public class PropertyGetterRef extends PropertyReference1Impl implements PropertyHandle {
    public PropertyGetterRef(Class owner, String name, String signature) {
        super(owner, name, signature, 1);
    }
}
