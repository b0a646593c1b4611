package unnamed;

import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;

/** kotlin.jvm.internal.Reflection: the reflection factory and the KClass of an owner class, handed on to it. */
public final class Reflection {
    public static final ReflectionFactory factory = new ReflectionFactory();

    public static DeclarationContainer getOrCreateKotlinClass(Class jClass) {
        return new ClassOwner(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(jClass));
    }

    /** A class as the owner of a callable, equal by its KClass. */
    public static final class ClassOwner implements DeclarationContainer {
        public final KClass kClass;
        public final Class jClass;

        ClassOwner(KClass kClass) {
            this.kClass = kClass;
            this.jClass = kotlin.jvm.JvmClassMappingKt.getJavaClass(kClass);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ClassOwner && kClass.equals(((ClassOwner) other).kClass);
        }

        @Override
        public int hashCode() {
            return kClass.hashCode();
        }

        @Override
        public String toString() {
            return kClass.toString();
        }
    }

    /** getOrCreateKotlinClass under OverlayUi's name. */
    public static ClassOwner classRef(Class jClass) {
        return new ClassOwner(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(jClass));
    }
}
