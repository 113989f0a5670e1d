package renderer;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.concurrent.atomic.AtomicInteger;

import com.badlogic.gdx.graphics.GL20;

/**
 * Stand-in for the device's GPU, for runs without one (Robolectric): a GL20 (and the GL10 that the
 * surface callbacks take) that draws nothing and answers libGDX's queries. Shaders compile and
 * link, glGen* and glCreate* hand out increasing ids, the maximum sizes are 4096, framebuffers are
 * complete, strings are empty; every other call answers 0, false or null.
 */
public class StandInGL {
	
	private static final AtomicInteger next_id = new AtomicInteger(1);
	
	public static GL20 CreateGL20() {
		return (GL20) Create(GL20.class);
	}
	
	public static javax.microedition.khronos.opengles.GL10 CreateGL10() {
		return (javax.microedition.khronos.opengles.GL10) Create(javax.microedition.khronos.opengles.GL10.class);
	}
	
	private static Object Create(Class<?> type) {
		return Proxy.newProxyInstance(StandInGL.class.getClassLoader(), new Class<?>[] { type },
				(proxy, method, args) -> {
					String name = method.getName();
					Class<?> result = method.getReturnType();
					if(name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) {
						int pname = (Integer) args[1];
						boolean ok = pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS;
						((IntBuffer) args[2]).put(((IntBuffer) args[2]).position(), ok ? 1 : 0);
						return null;
					}
					if(name.equals("glGetIntegerv")) {
						((IntBuffer) args[1]).put(((IntBuffer) args[1]).position(), 4096);
						return null;
					}
					if(name.startsWith("glGen") || name.startsWith("glCreate")) {
						if(result == int.class)
							return next_id.getAndIncrement();
						if(args.length == 2 && args[1] instanceof IntBuffer) {
							IntBuffer ids = (IntBuffer) args[1];
							for(int i = 0; i < (Integer) args[0]; i++)
								ids.put(ids.position() + i, next_id.getAndIncrement());
						}
						return null;
					}
					if(name.equals("glCheckFramebufferStatus"))
						return GL20.GL_FRAMEBUFFER_COMPLETE;
					if(result == String.class)
						return "";
					if(result == boolean.class)
						return false;
					if(result == int.class)
						return 0;
					if(result == float.class)
						return 0f;
					return null;
				});
	}
}
