/*
 * Single-method interface for any object that can hand out an ImageRequest through getRequest.
 */
package app.request;

public interface RequestProvider {
    ImageRequest getRequest();
}
