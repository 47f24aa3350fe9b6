package pl.minoto.ml.mylittlecity2;

/**
 * Added to the city's scene by MenuScreen; it asks nothing more of it than a plain node.
 */
public final class TouchHandler extends SceneNode {
}
