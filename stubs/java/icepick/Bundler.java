// Stand-in for Icepick's Bundler (the Icepick library is not served): the type of the custom
// bundlers that the generated classes keep in their (empty) BUNDLERS maps.
package icepick;

/**
 * Declares no methods, unlike Icepick's Bundler, which has put and get.
 */
public interface Bundler<T> {
}
