package net;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

import org.lwjgl.opengl.ARBFramebufferObject;
import org.lwjgl.opengl.ContextCapabilities;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL15;
import org.lwjgl.opengl.GL20;
import org.lwjgl.opengl.GL30;

import oshi.SystemInfo;
import oshi.hardware.Processor;

public class GlCapabilityState {
	public static boolean isVendorBugged = false;
	public static boolean isVendorAlt = false;
	public static int FRAMEBUFFER_TARGET;
	public static int RENDERBUFFER_TARGET;
	public static int COLOR_ATTACHMENT0;
	public static int DEPTH_ATTACHMENT;
	public static int FRAMEBUFFER_COMPLETE;
	public static int FRAMEBUFFER_INCOMPLETE_ATTACHMENT;
	public static int FRAMEBUFFER_INCOMPLETE_MISSING_ATTACHMENT;
	public static int FRAMEBUFFER_INCOMPLETE_DRAW_BUFFER;
	public static int FRAMEBUFFER_INCOMPLETE_READ_BUFFER;
	private static int framebufferBackend;
	public static boolean framebufferSupported;
	private static boolean shaderObjectsSupported;
	private static boolean useArbShaders;
	public static int LINK_STATUS;
	public static int COMPILE_STATUS;
	public static int VERTEX_SHADER;
	public static int FRAGMENT_SHADER;
	private static boolean multitextureSupported;
	public static int TEXTURE0;
	public static int TEXTURE1;
	public static int TEXTURE2;
	private static boolean texEnvCombineSupported;
	public static int COMBINE_EXT;
	public static int COMBINE_SOURCE_ENUM_A;
	public static int COMBINE_SOURCE_ENUM_B;
	public static int COMBINE_SOURCE_ENUM_C;
	public static int COMBINE_SOURCE_ENUM_D;
	public static int COMBINE_RGB;
	public static int SOURCE0_RGB;
	public static int SOURCE1_RGB;
	public static int SOURCE2_RGB;
	public static int OPERAND0_RGB;
	public static int OPERAND1_RGB;
	public static int OPERAND2_RGB;
	public static int COMBINE_ALPHA;
	public static int SOURCE0_ALPHA;
	public static int SOURCE1_ALPHA;
	public static int SOURCE2_ALPHA;
	public static int OPERAND0_ALPHA;
	public static int OPERAND1_ALPHA;
	public static int OPERAND2_ALPHA;
	public static boolean blendFuncSeparateSupported;
	private static boolean framebufferShadersActive;
	public static boolean framebufferShaderPath;
	public static boolean openGl21Supported;
	private static boolean useVboFallback;
	public static boolean useVboMapping;
	public static boolean vboSupported;
	public static int ARRAY_BUFFER;
	public static int STATIC_DRAW;
	private static String capsDescription;
	private static String cpuInfo;
	private static final String encodedStrings;
	public static float textureScaleX;
	public static float textureScaleY;


	public static void initCapabilities() {

		ApiFacade.initialize();
		ContextCapabilities contextCapabilities = CapabilitiesHelper.currentCapabilities();
		multitextureSupported = contextCapabilities.GL_ARB_multitexture && !contextCapabilities.OpenGL13;
		texEnvCombineSupported = contextCapabilities.GL_ARB_texture_env_combine && !contextCapabilities.OpenGL13;

		if (multitextureSupported) {
			capsDescription = capsDescription + decodeString(11532, -11048);
		} else {
			capsDescription = capsDescription + decodeString(11530, 7765);
		}

		TEXTURE0 = 33984;
		TEXTURE1 = 33985;
		TEXTURE2 = 33986;
		if (texEnvCombineSupported) {
			capsDescription = capsDescription + decodeString(11539, -22698);
		} else {
			capsDescription = capsDescription + decodeString(11535, -24149);
		}

		COMBINE_EXT = 34160;
		COMBINE_SOURCE_ENUM_A = 34165;
		COMBINE_SOURCE_ENUM_B = 34167;
		COMBINE_SOURCE_ENUM_C = 34166;
		COMBINE_SOURCE_ENUM_D = 34168;
		COMBINE_RGB = 34161;
		SOURCE0_RGB = 34176;
		SOURCE1_RGB = 34177;
		SOURCE2_RGB = 34178;
		OPERAND0_RGB = 34192;
		OPERAND1_RGB = 34193;
		OPERAND2_RGB = 34194;
		COMBINE_ALPHA = 34162;
		SOURCE0_ALPHA = 34184;
		SOURCE1_ALPHA = 34185;
		SOURCE2_ALPHA = 34186;
		OPERAND0_ALPHA = 34200;
		OPERAND1_ALPHA = 34201;
		OPERAND2_ALPHA = 34202;
		blendFuncSeparateSupported = contextCapabilities.GL_EXT_blend_func_separate && !contextCapabilities.OpenGL14;
		framebufferShadersActive = contextCapabilities.OpenGL14 || contextCapabilities.GL_EXT_blend_func_separate;

		framebufferSupported = framebufferShadersActive
				&& (contextCapabilities.GL_ARB_framebuffer_object || contextCapabilities.GL_EXT_framebuffer_object
						|| contextCapabilities.OpenGL30);

		if (framebufferSupported) {
			capsDescription = capsDescription + decodeString(11569, -13497);

			if (contextCapabilities.OpenGL30) {
				capsDescription = capsDescription + decodeString(11543, 22161);
				framebufferBackend = 0;
				FRAMEBUFFER_TARGET = '\u8d40';
				RENDERBUFFER_TARGET = '\u8d41';
				COLOR_ATTACHMENT0 = '\u8ce0';
				DEPTH_ATTACHMENT = '\u8d00';
				FRAMEBUFFER_COMPLETE = '\u8cd5';
				FRAMEBUFFER_INCOMPLETE_ATTACHMENT = '\u8cd6';
				FRAMEBUFFER_INCOMPLETE_MISSING_ATTACHMENT = '\u8cd7';
				FRAMEBUFFER_INCOMPLETE_DRAW_BUFFER = '\u8cdb';
				FRAMEBUFFER_INCOMPLETE_READ_BUFFER = '\u8cdc';
			} else if (contextCapabilities.GL_ARB_framebuffer_object) {
				capsDescription = capsDescription + decodeString(11546, 26029);
				framebufferBackend = 1;
				FRAMEBUFFER_TARGET = '\u8d40';
				RENDERBUFFER_TARGET = '\u8d41';
				COLOR_ATTACHMENT0 = '\u8ce0';
				DEPTH_ATTACHMENT = '\u8d00';
				FRAMEBUFFER_COMPLETE = '\u8cd5';
				FRAMEBUFFER_INCOMPLETE_MISSING_ATTACHMENT = '\u8cd7';
				FRAMEBUFFER_INCOMPLETE_ATTACHMENT = '\u8cd6';
				FRAMEBUFFER_INCOMPLETE_DRAW_BUFFER = '\u8cdb';
				FRAMEBUFFER_INCOMPLETE_READ_BUFFER = '\u8cdc';
			} else if (contextCapabilities.GL_EXT_framebuffer_object) {
				capsDescription = capsDescription + decodeString(11520, 18939);
				framebufferBackend = 2;
				FRAMEBUFFER_TARGET = '\u8d40';
				RENDERBUFFER_TARGET = '\u8d41';
				COLOR_ATTACHMENT0 = '\u8ce0';
				DEPTH_ATTACHMENT = '\u8d00';
				FRAMEBUFFER_COMPLETE = '\u8cd5';
				FRAMEBUFFER_INCOMPLETE_MISSING_ATTACHMENT = '\u8cd7';
				FRAMEBUFFER_INCOMPLETE_ATTACHMENT = '\u8cd6';
				FRAMEBUFFER_INCOMPLETE_DRAW_BUFFER = '\u8cdb';
				FRAMEBUFFER_INCOMPLETE_READ_BUFFER = '\u8cdc';
			}
		} else {
			// Lists which of the required features are missing
			capsDescription = capsDescription + decodeString(11574, 13794);
			capsDescription = capsDescription + decodeString(11547, 22867)
					+ (contextCapabilities.OpenGL14 ? "" : decodeString(11536, 18536)) + decodeString(11568, 3836);
			capsDescription = capsDescription + decodeString(11550, 23756)
					+ (contextCapabilities.GL_EXT_blend_func_separate ? "" : decodeString(11548, 13287))
					+ decodeString(11541, 844);
			capsDescription = capsDescription + decodeString(11545, 19403)
					+ (contextCapabilities.OpenGL30 ? "" : decodeString(11548, 13287)) + decodeString(11541, 844);
			capsDescription = capsDescription + decodeString(11570, -10286)
					+ (contextCapabilities.GL_ARB_framebuffer_object ? "" : decodeString(11548, 13287))
					+ decodeString(11571, -9360);
			capsDescription = capsDescription + decodeString(11551, 9820)
					+ (contextCapabilities.GL_EXT_framebuffer_object ? "" : decodeString(11548, 13287))
					+ decodeString(11522, -5004);
		}

		openGl21Supported = contextCapabilities.OpenGL21;
		shaderObjectsSupported = openGl21Supported
				|| (contextCapabilities.GL_ARB_vertex_shader && contextCapabilities.GL_ARB_fragment_shader
						&& contextCapabilities.GL_ARB_shader_objects);

		capsDescription = capsDescription + decodeString(11573, 12367)
				+ (shaderObjectsSupported ? "" : decodeString(11548, 13287)) + decodeString(11528, 28256);

		if (shaderObjectsSupported) {
			if (contextCapabilities.OpenGL21) {
				capsDescription = capsDescription + decodeString(11534, 7772);
				useArbShaders = false;
			} else {
				capsDescription = capsDescription + decodeString(11523, -28576);
				useArbShaders = true;
			}

			LINK_STATUS = 35714;
			COMPILE_STATUS = 35713;
			VERTEX_SHADER = '\u8b31';
			FRAGMENT_SHADER = '\u8b30';
		} else {
			capsDescription = capsDescription + decodeString(11572, 28169)
					+ (contextCapabilities.OpenGL21 ? "" : decodeString(11548, 13287)) + decodeString(11541, 844);
			capsDescription = capsDescription + decodeString(11524, 5537)
					+ (contextCapabilities.GL_ARB_shader_objects ? "" : decodeString(11548, 13287))
					+ decodeString(11541, 844);
			capsDescription = capsDescription + decodeString(11531, -27951)
					+ (contextCapabilities.GL_ARB_vertex_shader ? "" : decodeString(11548, 13287))
					+ decodeString(11525, 14572);
			capsDescription = capsDescription + decodeString(11521, -960)
					+ (contextCapabilities.GL_ARB_fragment_shader ? "" : decodeString(11548, 13287))
					+ decodeString(11540, -13563);
		}

		framebufferShaderPath = framebufferSupported && shaderObjectsSupported;

		String vendor = TextUtil.normalize(GL11.glGetString(GL11.GL_VENDOR));
		isVendorBugged = TextUtil.contains(vendor, (CharSequence) decodeString(11529, -29588));

		useVboFallback = !contextCapabilities.OpenGL15 && contextCapabilities.GL_ARB_vertex_buffer_object;
		vboSupported = contextCapabilities.OpenGL15 || useVboFallback;

		capsDescription = capsDescription + decodeString(11527, 30347)
				+ (vboSupported ? "" : decodeString(11548, 13287)) + decodeString(11526, 19870);

		if (vboSupported) {
			if (useVboFallback) {
				capsDescription = capsDescription + decodeString(11542, 30082);
			} else {
				capsDescription = capsDescription + decodeString(11537, -23410);
			}

			STATIC_DRAW = 35044;
			ARRAY_BUFFER = 34962;
		}

		isVendorAlt = TextUtil.contains(vendor, (CharSequence) decodeString(11533, 6476));
		if (isVendorAlt) {
			if (vboSupported) {
				useVboMapping = true;
			} else {
				OptionLimits.setLimit(GameOption.RENDER_DISTANCE, 16.0F);
			}
		}

		try {
			Processor[] processors = HardwareAccess.getProcessors(SystemInfoAccess.getHardware(new SystemInfo()));
			cpuInfo = TextUtil.replace(
					TextUtil.format(decodeString(11544, -25572),
							new Object[] { NumberUtil.box(processors.length), processors[0] }),
					decodeString(11538, -32222), " ");
		} catch (Throwable throwable) {
			// CPU details are optional
		}

	}

	public static boolean isFramebufferShaderPath() {
		return framebufferShaderPath;
	}

	// Decodes the string table used by decodeString
	static {
		String[] table = new String[40];
		int count = 0;
		String data = "";
		int dataLength = data.length();
		char chunkLength = '\u000b';
		int position = -1;

		decode: while (true) {
			int key = 104;
			position++;
			String chunk = data.substring(position, position + chunkLength);
			int stage = -1;

			while (true) {
				char[] chars = chunk.toCharArray();
				int index = 0;
				do {
					int mask;
					switch (index % 7) {
					case 0:
						mask = 75;
						break;
					case 1:
						mask = 122;
						break;
					case 2:
						mask = 34;
						break;
					case 3:
						mask = 13;
						break;
					case 4:
						mask = 108;
						break;
					case 5:
						mask = 16;
						break;
					default:
						mask = 121;
						break;
					}

					chars[index] = (char) (chars[index] ^ (key ^ mask));
					index++;
				} while (index < chars.length);

				String decoded = new String(chars).intern();

				switch (stage) {
				case 0:
					table[count++] = decoded;
					if ((position += chunkLength) < dataLength) {
						chunkLength = data.charAt(position);
						break;
					}
					break decode;
				default:
					table[count++] = decoded;
					if ((position += chunkLength) < dataLength) {
						chunkLength = data.charAt(position);
						continue decode;
					}

					data = "";
					dataLength = data.length();
					chunkLength = '\u000f';
					position = -1;
					break;
				}

				key = 54;
				position++;
				chunk = data.substring(position, position + chunkLength);
				stage = 0;
			}
		}

		encodedStringTable = table;
		decodedStringCache = new String[40];
		encodedStrings = decodeString(11549, 17310);
		capsDescription = "";
		textureScaleX = 0.0f;
		textureScaleY = 0.0f;
	}

	public static int getProgrami(int program, int pname) {
		return useArbShaders ? ArbShaderBackend.getObjectParameteri(program, pname) : GL20.glGetProgrami(program, pname);
	}

	public static void attachShader(int program, int shader) {
		if (useArbShaders) {
			ArbShaderBackend.attachObject(program, shader);
		} else {
			GL20.glAttachShader(program, shader);
		}

	}

	public static void deleteShader(int shader) {
		if (useArbShaders) {
			ArbShaderBackend.deleteObject(shader);
		} else {
			GL20.glDeleteShader(shader);
		}

	}

	public static int createShader(int shaderType) {
		return useArbShaders ? ArbShaderBackend.createShaderObject(shaderType) : GL20.glCreateShader(shaderType);
	}

	public static void setShaderSource(int shader, ByteBuffer source) {
		if (useArbShaders) {
			ArbShaderBackend.shaderSource(shader, source);
		} else {
			GL20.glShaderSource(shader, source);
		}

	}

	public static void compileShader(int shader) {
		if (useArbShaders) {
			ArbShaderBackend.compileShader(shader);
		} else {
			GL20.glCompileShader(shader);
		}

	}

	public static int getShaderi(int shader, int pname) {
		return useArbShaders ? ArbShaderBackend.getObjectParameteri(shader, pname) : GL20.glGetShaderi(shader, pname);
	}

	public static String getShaderInfoLog(int shader, int maxLength) {
		return useArbShaders ? ArbShaderBackend.getInfoLog(shader, maxLength) : GL20.glGetShaderInfoLog(shader, maxLength);
	}

	public static String getProgramInfoLog(int program, int maxLength) {
		return useArbShaders ? ArbShaderBackend.getInfoLog(program, maxLength) : GL20.glGetProgramInfoLog(program, maxLength);
	}

	public static void useProgram(int program) {
		if (useArbShaders) {
			ArbShaderBackend.useProgramObject(program);
		} else {
			GL20.glUseProgram(program);
		}

	}

	public static int createProgram() {
		return useArbShaders ? ArbShaderBackend.createProgramObject() : GL20.glCreateProgram();
	}

	public static void deleteProgram(int program) {
		if (useArbShaders) {
			ArbShaderBackend.deleteObject(program);
		} else {
			GL20.glDeleteProgram(program);
		}

	}

	public static void linkProgram(int program) {
		if (useArbShaders) {
			ArbShaderBackend.linkProgram(program);
		} else {
			GL20.glLinkProgram(program);
		}

	}

	public static int getUniformLocation(int program, CharSequence name) {
		return useArbShaders ? ArbShaderBackend.getUniformLocation(program, name) : GL20.glGetUniformLocation(program, name);
	}

	public static void setUniform1(int location, IntBuffer data) {
		if (useArbShaders) {
			ArbShaderBackend.uniform1iv(location, data);
		} else {
			GL20.glUniform1(location, data);
		}

	}

	public static void setUniform1i(int location, int value) {
		if (useArbShaders) {
			ArbShaderBackend.uniform1i(location, value);
		} else {
			GL20.glUniform1i(location, value);
		}

	}

	public static void setUniform1(int location, FloatBuffer data) {
		if (useArbShaders) {
			ArbShaderBackend.uniform1fv(location, data);
		} else {
			GL20.glUniform1(location, data);
		}

	}

	public static void setUniform2(int location, IntBuffer data) {
		if (useArbShaders) {
			ArbShaderBackend.uniform2iv(location, data);
		} else {
			GL20.glUniform2(location, data);
		}

	}

	public static void setUniform2(int location, FloatBuffer data) {
		if (useArbShaders) {
			ArbShaderBackend.uniform2fv(location, data);
		} else {
			GL20.glUniform2(location, data);
		}

	}

	public static void setUniform3(int location, IntBuffer data) {
		if (useArbShaders) {
			ArbShaderBackend.uniform3iv(location, data);
		} else {
			GL20.glUniform3(location, data);
		}

	}

	public static void setUniform3(int location, FloatBuffer data) {
		if (useArbShaders) {
			ArbShaderBackend.uniform3fv(location, data);
		} else {
			GL20.glUniform3(location, data);
		}

	}

	public static void setUniform4(int location, IntBuffer data) {
		if (useArbShaders) {
			ArbShaderBackend.uniform4iv(location, data);
		} else {
			GL20.glUniform4(location, data);
		}

	}

	public static void setUniform4(int location, FloatBuffer data) {
		if (useArbShaders) {
			ArbShaderBackend.uniform4fv(location, data);
		} else {
			GL20.glUniform4(location, data);
		}

	}

	public static void setUniformMatrix2(int location, boolean transpose, FloatBuffer data) {
		if (useArbShaders) {
			ArbShaderBackend.uniformMatrix2fv(location, transpose, data);
		} else {
			GL20.glUniformMatrix2(location, transpose, data);
		}

	}

	public static void setUniformMatrix3(int location, boolean transpose, FloatBuffer data) {
		if (useArbShaders) {
			ArbShaderBackend.uniformMatrix3fv(location, transpose, data);
		} else {
			GL20.glUniformMatrix3(location, transpose, data);
		}

	}

	public static void setUniformMatrix4(int location, boolean transpose, FloatBuffer data) {
		if (useArbShaders) {
			ArbShaderBackend.uniformMatrix4fv(location, transpose, data);
		} else {
			GL20.glUniformMatrix4(location, transpose, data);
		}

	}

	public static int getAttribLocation(int program, CharSequence name) {
		return useArbShaders ? AttribLocationBackend.getAttribLocation(program, name) : GL20.glGetAttribLocation(program, name);
	}

	public static int genBuffer() {
		return useVboFallback ? VertexBufferObjects.genBuffer() : GL15.glGenBuffers();
	}

	public static void bindBuffer(int target, int buffer) {
		if (useVboFallback) {
			VertexBufferObjects.bindBuffer(target, buffer);
		} else {
			GL15.glBindBuffer(target, buffer);
		}

	}

	public static void bufferData(int target, ByteBuffer data, int usage) {
		if (useVboFallback) {
			VertexBufferObjects.uploadData(target, data, usage);
		} else {
			GL15.glBufferData(target, data, usage);
		}

	}

	public static void deleteBuffer(int buffer) {
		if (useVboFallback) {
			VertexBufferObjects.deleteBuffer(buffer);
		} else {
			GL15.glDeleteBuffers(buffer);
		}

	}

	public static boolean isVboEnabled() {
		return ApiFacade.isVboBlocked() ? false
				: vboSupported && GameAccessor2.getInstance().settings.useVbo;
	}

	public static void bindFramebuffer(int target, int framebuffer) {
		if (framebufferSupported) {
			switch (framebufferBackend) {
			case 0:
				GL30.glBindFramebuffer(target, framebuffer);
				break;
			case 1:
				ARBFramebufferObject.glBindFramebuffer(target, framebuffer);
				break;
			case 2:
				FramebufferGl.bindFramebuffer(target, framebuffer);
			}
		}

	}

	public static void bindRenderbuffer(int target, int renderbuffer) {
		if (framebufferSupported) {
			switch (framebufferBackend) {
			case 0:
				GL30.glBindRenderbuffer(target, renderbuffer);
				break;
			case 1:
				ARBFramebufferObject.glBindRenderbuffer(target, renderbuffer);
				break;
			case 2:
				FramebufferGl.bindRenderbuffer(target, renderbuffer);
			}
		}

	}

	public static void deleteRenderbuffer(int renderbuffer) {
		if (framebufferSupported) {
			switch (framebufferBackend) {
			case 0:
				GL30.glDeleteRenderbuffers(renderbuffer);
				break;
			case 1:
				ARBFramebufferObject.glDeleteRenderbuffers(renderbuffer);
				break;
			case 2:
				FramebufferGl.deleteRenderbuffer(renderbuffer);
			}
		}

	}

	public static void deleteFramebuffer(int framebuffer) {
		if (framebufferSupported) {
			switch (framebufferBackend) {
			case 0:
				GL30.glDeleteFramebuffers(framebuffer);
				break;
			case 1:
				ARBFramebufferObject.glDeleteFramebuffers(framebuffer);
				break;
			case 2:
				FramebufferGl.deleteFramebuffer(framebuffer);
			}
		}

	}

	public static int genFramebuffer() {
		if (!framebufferSupported) {
			return -1;
		} else {
			switch (framebufferBackend) {
			case 0:
				return GL30.glGenFramebuffers();
			case 1:
				return ARBFramebufferObject.glGenFramebuffers();
			case 2:
				return FramebufferGl.genFramebuffer();
			default:
				return -1;
			}
		}
	}

	public static int genRenderbuffer() {
		if (!framebufferSupported) {
			return -1;
		} else {
			switch (framebufferBackend) {
			case 0:
				return GL30.glGenRenderbuffers();
			case 1:
				return ARBFramebufferObject.glGenRenderbuffers();
			case 2:
				return FramebufferGl.genRenderbuffer();
			default:
				return -1;
			}
		}
	}

	public static void renderbufferStorage(int target, int internalformat, int width, int height) {
		if (framebufferSupported) {
			switch (framebufferBackend) {
			case 0:
				GL30.glRenderbufferStorage(target, internalformat, width, height);
				break;
			case 1:
				ARBFramebufferObject.glRenderbufferStorage(target, internalformat, width, height);
				break;
			case 2:
				FramebufferGl.renderbufferStorage(target, internalformat, width, height);
			}
		}

	}

	public static void framebufferRenderbuffer(int target, int attachment, int renderbuffertarget, int renderbuffer) {
		if (framebufferSupported) {
			switch (framebufferBackend) {
			case 0:
				GL30.glFramebufferRenderbuffer(target, attachment, renderbuffertarget, renderbuffer);
				break;
			case 1:
				ARBFramebufferObject.glFramebufferRenderbuffer(target, attachment, renderbuffertarget, renderbuffer);
				break;
			case 2:
				FramebufferGl.framebufferRenderbuffer(target, attachment, renderbuffertarget, renderbuffer);
			}
		}

	}

	public static int checkFramebufferStatus(int target) {
		if (!framebufferSupported) {
			return -1;
		} else {
			switch (framebufferBackend) {
			case 0:
				return GL30.glCheckFramebufferStatus(target);
			case 1:
				return ARBFramebufferObject.glCheckFramebufferStatus(target);
			case 2:
				return FramebufferGl.checkFramebufferStatus(target);
			default:
				return -1;
			}
		}
	}

	public static void framebufferTexture2D(int target, int attachment, int textarget, int texture, int level) {
		if (framebufferSupported) {
			switch (framebufferBackend) {
			case 0:
				GL30.glFramebufferTexture2D(target, attachment, textarget, texture, level);
				break;
			case 1:
				ARBFramebufferObject.glFramebufferTexture2D(target, attachment, textarget, texture, level);
				break;
			case 2:
				FramebufferGl.framebufferTexture2D(target, attachment, textarget, texture, level);
			}
		}

	}

	public static void activeTexture(int texture) {
		if (multitextureSupported || LegacyModeCheck.isActive()) {
			MultitextureUtil.setActiveTexture(texture);
		} else {
			FixedFunctionTexture.activeTexture(texture);
		}

	}

	public static void clientActiveTexture(int texture) {
		if (multitextureSupported || LegacyModeCheck.isActive()) {
			MultitextureUtil.setClientActiveTexture(texture);
		} else {
			FixedFunctionTexture.clientActiveTexture(texture);
		}

	}

	public static void multiTexCoord2f(int target, float s, float t) {
		if (multitextureSupported) {
			MultitextureUtil.setTexCoord(target, s, t);
		} else {
			FixedFunctionTexture.multiTexCoord2f(target, s, t);
		}

		if (target == TEXTURE1) {
			textureScaleX = s;
			textureScaleY = t;
		}

	}

	public static void blendFuncSeparate(int srcRGB, int dstRGB, int srcAlpha, int dstAlpha) {
		if (framebufferShadersActive) {
			if (blendFuncSeparateSupported) {
				SeparateBlendBackend.blendFuncSeparate(srcRGB, dstRGB, srcAlpha, dstAlpha);
			} else {
				BlendBackend.blendFuncSeparate(srcRGB, dstRGB, srcAlpha, dstAlpha);
			}
		} else {
			GL11.glBlendFunc(srcRGB, dstRGB);
		}

	}

	public static boolean isFramebufferEnabled() {
		return ApiFacade.isFramebufferBlocked() ? false
				: framebufferSupported && GameAccessor2.getInstance().settings.useFramebuffer;
	}

	public static String getCapsDescription() {
		return capsDescription;
	}

	public static String getCpuInfo() {
		return cpuInfo == null ? decodeString(11575, 9087) : cpuInfo;
	}

	private static final String[] encodedStringTable;
	private static final String[] decodedStringCache;

	private static String decodeString(int id, int key) {
		int slot = (id ^ 0x2d15) & 65535;
		if (decodedStringCache[slot] == null) {
			char[] chars = encodedStringTable[slot].toCharArray();
			int seed;
			switch (chars[0] & 255) {
			case 0: seed = 242; break;
			case 1: seed = 145; break;
			case 2: seed = 84; break;
			case 3: seed = 109; break;
			case 4: seed = 233; break;
			case 5: seed = 59; break;
			case 6: seed = 42; break;
			case 7: seed = 86; break;
			case 8: seed = 244; break;
			case 9: seed = 16; break;
			case 10: seed = 158; break;
			case 11: seed = 98; break;
			case 12: seed = 251; break;
			case 13: seed = 129; break;
			case 14: seed = 168; break;
			case 15: seed = 170; break;
			case 16: seed = 223; break;
			case 17: seed = 53; break;
			case 18: seed = 105; break;
			case 19: seed = 24; break;
			case 20: seed = 235; break;
			case 21: seed = 147; break;
			case 22: seed = 83; break;
			case 23: seed = 188; break;
			case 24: seed = 203; break;
			case 25: seed = 156; break;
			case 26: seed = 183; break;
			case 27: seed = 12; break;
			case 28: seed = 239; break;
			case 29: seed = 248; break;
			case 30: seed = 143; break;
			case 31: seed = 112; break;
			case 32: seed = 155; break;
			case 33: seed = 134; break;
			case 34: seed = 33; break;
			case 35: seed = 200; break;
			case 36: seed = 245; break;
			case 37: seed = 252; break;
			case 38: seed = 181; break;
			case 39: seed = 113; break;
			case 40: seed = 191; break;
			case 41: seed = 126; break;
			case 42: seed = 246; break;
			case 43: seed = 166; break;
			case 44: seed = 243; break;
			case 45: seed = 82; break;
			case 46: seed = 23; break;
			case 47: seed = 106; break;
			case 48: seed = 102; break;
			case 49: seed = 14; break;
			case 50: seed = 47; break;
			case 51: seed = 172; break;
			case 52: seed = 216; break;
			case 53: seed = 89; break;
			case 54: seed = 215; break;
			case 55: seed = 78; break;
			case 56: seed = 110; break;
			case 57: seed = 25; break;
			case 58: seed = 73; break;
			case 59: seed = 253; break;
			case 60: seed = 67; break;
			case 61: seed = 108; break;
			case 62: seed = 29; break;
			case 63: seed = 28; break;
			case 64: seed = 74; break;
			case 65: seed = 69; break;
			case 66: seed = 164; break;
			case 67: seed = 19; break;
			case 68: seed = 2; break;
			case 69: seed = 182; break;
			case 70: seed = 17; break;
			case 71: seed = 238; break;
			case 72: seed = 151; break;
			case 73: seed = 139; break;
			case 74: seed = 165; break;
			case 75: seed = 175; break;
			case 76: seed = 120; break;
			case 77: seed = 214; break;
			case 78: seed = 186; break;
			case 79: seed = 115; break;
			case 80: seed = 66; break;
			case 81: seed = 43; break;
			case 82: seed = 185; break;
			case 83: seed = 197; break;
			case 84: seed = 234; break;
			case 85: seed = 232; break;
			case 86: seed = 71; break;
			case 87: seed = 38; break;
			case 88: seed = 96; break;
			case 89: seed = 6; break;
			case 90: seed = 8; break;
			case 91: seed = 241; break;
			case 92: seed = 116; break;
			case 93: seed = 10; break;
			case 94: seed = 46; break;
			case 95: seed = 104; break;
			case 96: seed = 138; break;
			case 97: seed = 124; break;
			case 98: seed = 117; break;
			case 99: seed = 97; break;
			case 100: seed = 142; break;
			case 101: seed = 90; break;
			case 102: seed = 229; break;
			case 103: seed = 44; break;
			case 104: seed = 176; break;
			case 105: seed = 211; break;
			case 106: seed = 123; break;
			case 107: seed = 198; break;
			case 108: seed = 5; break;
			case 109: seed = 217; break;
			case 110: seed = 210; break;
			case 111: seed = 150; break;
			case 112: seed = 35; break;
			case 113: seed = 255; break;
			case 114: seed = 190; break;
			case 115: seed = 208; break;
			case 116: seed = 192; break;
			case 117: seed = 57; break;
			case 118: seed = 162; break;
			case 119: seed = 199; break;
			case 120: seed = 152; break;
			case 121: seed = 218; break;
			case 122: seed = 247; break;
			case 123: seed = 122; break;
			case 124: seed = 22; break;
			case 125: seed = 178; break;
			case 126: seed = 68; break;
			case 127: seed = 63; break;
			case 128: seed = 146; break;
			case 129: seed = 95; break;
			case 130: seed = 224; break;
			case 131: seed = 61; break;
			case 132: seed = 80; break;
			case 133: seed = 87; break;
			case 134: seed = 27; break;
			case 135: seed = 51; break;
			case 136: seed = 184; break;
			case 137: seed = 140; break;
			case 138: seed = 189; break;
			case 139: seed = 1; break;
			case 140: seed = 127; break;
			case 141: seed = 231; break;
			case 142: seed = 72; break;
			case 143: seed = 88; break;
			case 144: seed = 31; break;
			case 145: seed = 227; break;
			case 146: seed = 54; break;
			case 147: seed = 174; break;
			case 148: seed = 136; break;
			case 149: seed = 85; break;
			case 150: seed = 204; break;
			case 151: seed = 37; break;
			case 152: seed = 206; break;
			case 153: seed = 213; break;
			case 154: seed = 13; break;
			case 155: seed = 119; break;
			case 156: seed = 52; break;
			case 157: seed = 141; break;
			case 158: seed = 118; break;
			case 159: seed = 207; break;
			case 160: seed = 9; break;
			case 161: seed = 133; break;
			case 162: seed = 81; break;
			case 163: seed = 250; break;
			case 164: seed = 167; break;
			case 165: seed = 39; break;
			case 166: seed = 132; break;
			case 167: seed = 76; break;
			case 168: seed = 149; break;
			case 169: seed = 180; break;
			case 170: seed = 60; break;
			case 171: seed = 169; break;
			case 172: seed = 159; break;
			case 173: seed = 154; break;
			case 174: seed = 177; break;
			case 175: seed = 41; break;
			case 176: seed = 58; break;
			case 177: seed = 196; break;
			case 178: seed = 49; break;
			case 179: seed = 93; break;
			case 180: seed = 144; break;
			case 181: seed = 221; break;
			case 182: seed = 99; break;
			case 183: seed = 70; break;
			case 184: seed = 212; break;
			case 185: seed = 201; break;
			case 186: seed = 219; break;
			case 187: seed = 202; break;
			case 188: seed = 228; break;
			case 189: seed = 195; break;
			case 190: seed = 148; break;
			case 191: seed = 75; break;
			case 192: seed = 121; break;
			case 193: seed = 249; break;
			case 194: seed = 131; break;
			case 195: seed = 36; break;
			case 196: seed = 40; break;
			case 197: seed = 26; break;
			case 198: seed = 15; break;
			case 199: seed = 62; break;
			case 200: seed = 194; break;
			case 201: seed = 34; break;
			case 202: seed = 220; break;
			case 203: seed = 114; break;
			case 204: seed = 94; break;
			case 205: seed = 45; break;
			case 206: seed = 65; break;
			case 207: seed = 205; break;
			case 208: seed = 55; break;
			case 209: seed = 64; break;
			case 210: seed = 163; break;
			case 211: seed = 137; break;
			case 212: seed = 171; break;
			case 213: seed = 0; break;
			case 214: seed = 157; break;
			case 215: seed = 50; break;
			case 216: seed = 125; break;
			case 217: seed = 187; break;
			case 218: seed = 135; break;
			case 219: seed = 56; break;
			case 220: seed = 91; break;
			case 221: seed = 230; break;
			case 222: seed = 79; break;
			case 223: seed = 130; break;
			case 224: seed = 161; break;
			case 225: seed = 226; break;
			case 226: seed = 100; break;
			case 227: seed = 254; break;
			case 228: seed = 193; break;
			case 229: seed = 20; break;
			case 230: seed = 92; break;
			case 231: seed = 128; break;
			case 232: seed = 7; break;
			case 233: seed = 18; break;
			case 234: seed = 77; break;
			case 235: seed = 222; break;
			case 236: seed = 209; break;
			case 237: seed = 236; break;
			case 238: seed = 4; break;
			case 239: seed = 111; break;
			case 240: seed = 240; break;
			case 241: seed = 21; break;
			case 242: seed = 30; break;
			case 243: seed = 11; break;
			case 244: seed = 173; break;
			case 245: seed = 103; break;
			case 246: seed = 3; break;
			case 247: seed = 160; break;
			case 248: seed = 179; break;
			case 249: seed = 153; break;
			case 250: seed = 107; break;
			case 251: seed = 101; break;
			case 252: seed = 237; break;
			case 253: seed = 48; break;
			case 254: seed = 32; break;
			default: seed = 225; break;
			}

			int evenKey = (key & 255) - seed;
			if (evenKey < 0) {
				evenKey += 256;
			}

			int oddKey = ((key & 65535) >>> 8) - seed;
			if (oddKey < 0) {
				oddKey += 256;
			}

			for (int i = 0; i < chars.length; ++i) {
				if (i % 2 == 0) {
					chars[i] ^= evenKey;
					evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 255;
				} else {
					chars[i] ^= oddKey;
					oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 255;
				}
			}

			decodedStringCache[slot] = new String(chars).intern();
		}

		return decodedStringCache[slot];
	}
}
