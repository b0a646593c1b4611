// Stand-in: Compose graphics' ShaderBrush over an android.graphics.Shader.
package unnamed;

import android.graphics.Shader;

public class ShaderBrush implements Brush {
    public final Shader shader;

    public ShaderBrush(Shader shader) {
        this.shader = shader;
    }
}
