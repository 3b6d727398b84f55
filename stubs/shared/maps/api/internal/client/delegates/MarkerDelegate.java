// Stand-in for Google Play services' remote MarkerDelegate (shared.maps...MarkerDelegate), named by the
// maps code; none of its members is called.
package shared.maps.api.internal.client.delegates;

public interface MarkerDelegate {
}
