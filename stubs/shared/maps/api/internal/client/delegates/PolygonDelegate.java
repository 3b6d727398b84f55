// Stand-in for Google Play services' remote PolygonDelegate (shared.maps...PolygonDelegate), named by the
// maps code; none of its members is called.
package shared.maps.api.internal.client.delegates;

public interface PolygonDelegate {
}
