// Stand-in: kotlin.jvm.internal.markers.KMappedMarker (a read-only Kotlin collection type seen from Java).
package unnamed;

public interface MappedMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
