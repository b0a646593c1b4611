// Stand-in: kotlin.jvm.internal.markers.KMappedMarker under another name (MappedMarker).
package unnamed;

public interface ReadOnlyMarker extends MappedMarker {
}
