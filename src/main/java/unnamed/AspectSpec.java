package unnamed;

// A width and height pair that AspectRatio.fromSpec reduces to a ratio.
public class AspectSpec {
    public final int width;
    public final int height;

    public AspectSpec(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
