// Stand-in for Google Play services' remote TileProviderDelegate (shared.maps...TileProviderDelegate), named by the
// maps code; none of its members is called.
package shared.maps.api.internal.client.delegates;

public interface TileProviderDelegate {
}
