package com.vallenix.engine.sdk;

public final class R {
	private R() {}

	public static final class raw {
		private raw() {}

		public static final int fragment_filter_background_blur = 2131755058;
		public static final int fragment_filter_kawase_blur = 2131755059;
		public static final int fragment_shader_alpha = 2131755060;
		public static final int fragment_shader_alpha_top = 2131755061;
		public static final int fragment_shader_base = 2131755062;
		public static final int fragment_shader_bgr = 2131755063;
		public static final int fragment_shader_blend = 2131755064;
		public static final int fragment_shader_ext = 2131755065;
		public static final int fragment_shader_twoinput = 2131755066;
		public static final int vertex_shader_base = 2131755135;
		public static final int vertex_shader_texmat = 2131755136;
	}

	public static final class string {
		private string() {}

		public static final int app_name = 2131820625;
	}
}
