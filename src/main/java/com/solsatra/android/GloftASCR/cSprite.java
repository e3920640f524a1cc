/*
 * Loads a packed sprite bank from a byte array and draws its parts through the lcdui wrapper
 * classes. Modules are palette-indexed pixel rectangles, frames place modules at offsets, and
 * animations list timed frames with their own offsets. Load must run first, because every getter
 * and painter indexes the parallel arrays it fills; the current palette _crt_pal steers both
 * decoding and the image cache. Painting goes from PaintAFrame to PaintFrame to PaintFModule to
 * PaintModule, which decodes a module on first use and caches its Image per palette. The bank also
 * serves as a bitmap font: DrawString draws characters as frame-0 modules, and DrawPage and
 * getDialogH wrap text using static range and size fields.
 */
package com.solsatra.android.GloftASCR;

class cSprite {

	/**
	 * Only the 1555 palette format is switched on, and Load fills palette colors only when the
	 * bank declares that format.
	 */
	static final boolean USE_PIXEL_FORMAT_8888 = false;
	static final boolean USE_PIXEL_FORMAT_4444 = false;
	static final boolean USE_PIXEL_FORMAT_1555 = true;
	static final boolean USE_PIXEL_FORMAT_0565 = false;
	static final short PIXEL_FORMAT_8888 = (short) 0x8888;
	static final short PIXEL_FORMAT_4444 = (short) 0x4444;
	static final short PIXEL_FORMAT_1555 = (short) 0x5515;
	static final short PIXEL_FORMAT_0565 = (short) 0x6505;

	static final boolean USE_ENCODE_FORMAT_I2 = true; // 2 colors (1 bit/pixel), 8 pixels/byte
	static final boolean USE_ENCODE_FORMAT_I4 = true; // 4 colors (2 bits/pixel), 4 pixels/byte
	static final boolean USE_ENCODE_FORMAT_I16 = true; // 16 colors (4 bits/pixel), 2 pixels/byte
	static final boolean USE_ENCODE_FORMAT_I256 = true; // 256 colors (8 bits/pixel), 1 pixel/byte
	static final boolean USE_ENCODE_FORMAT_I64RLE = true; // 64 colors, RLE
	static final boolean USE_ENCODE_FORMAT_I127RLE = true; // 127 colors, RLE
	static final boolean USE_ENCODE_FORMAT_I256RLE = true; // 256 colors, RLE
	/**
	 * Values Load compares with the 16-bit data format of the module pixel data; DecodeImage picks
	 * its unpacking loop from them.
	 */
	static final short ENCODE_FORMAT_I2 = 0x0200;
	static final short ENCODE_FORMAT_I4 = 0x0400;
	static final short ENCODE_FORMAT_I16 = 0x1600;
	static final short ENCODE_FORMAT_I256 = 0x5602;
	static final short ENCODE_FORMAT_I64RLE = (short) 0x64f0;
	static final short ENCODE_FORMAT_I127RLE = 0x27f1;
	static final short ENCODE_FORMAT_I256RLE = 0x56f2;
	static final short BSPRITE_v003 = (short) 0x03df;
	/**
	 * Bits of _bs_flags, the 32-bit little-endian word Load reads from bytes 2 to 5; each set bit
	 * makes Load read the matching block, in the order modules, frames, animations, module images,
	 * single image.
	 */
	static final int BS_MODULES = 1;
	static final int BS_MODULES_XY = 2;
	static final int BS_MODULES_IMG = 4;
	static final int BS_FRAMES = 1 << 8;
	static final int BS_SKIP_FRAME_RC = 1 << 12;
	static final int BS_NFM_1_BYTE = 1 << 11;
	static final int BS_FM_OFF_SHORT = 1 << 10;
	static final int BS_AF_OFF_SHORT = 1 << 18;
	static final int BS_NAF_1_BYTE = 1 << 19;
	static final int BS_ANIMS = 1 << 16;
	static final int BS_MODULE_IMAGES = 1 << 24;
	static final int BS_PNG_CRC = 1 << 25;
	static final boolean ALWAYS_BS_NFM_1_BYTE = false;
	static final boolean ALWAYS_BS_FRAME_RECTS = true;
	static final boolean ALWAYS_BS_SKIP_FRAME_RC = false;
	static final boolean ALWAYS_BS_NAF_1_BYTE = false;
	static final boolean USE_MODULE_MAPPINGS = false;
	static final boolean USE_PRECOMPUTED_FRAME_RECT = false;
	static final boolean USE_HYPER_FM = true;
	static final boolean USE_INDEX_EX_FMODULES = true;
	static final boolean USE_INDEX_EX_AFRAMES = true;
	/**
	 * A frame or animation-frame index has 10 bits: the low 8 come from its own byte and the top 2
	 * from bits 6 and 7 of its flags byte, since 192 << 2 == 768 and 255 | 768 == 1023.
	 */
	static final int INDEX_MASK = 1023;
	static final int INDEX_EX_MASK = 768;
	static final int FLAG_INDEX_EX_MASK = 192;
	static final int INDEX_EX_SHIFT = 2;
	/**
	 * The low four flag bits are transform bits; painting XORs them into the caller's hints, so a
	 * flipped child inside a flipped parent ends up unflipped.
	 */
	static final byte FLAG_ROT_90 = 4;
	static final byte FLAG_FLIP_Y = 2;
	static final byte FLAG_FLIP_X = 1;
	static final byte FLAG_USER0 = 16;
	static final byte FLAG_USER1 = 32;
	static final byte FLAG_ATTACK_BOX = 64;
	/**
	 * Bit 16 is read by PaintFModule and GetFModuleRect as the hyper flag: the frame-module then
	 * names a whole frame instead of a module.
	 */
	static final byte FLAG_OFFSET_FM = 16;
	static final byte FLAG_OFFSET_AF = 32;
	static final byte FLAG_HYPER_FM = 16;
	/**
	 * With BS_SINGLE_IMAGE, Load keeps one encoded image blob plus raw palette blocks, and
	 * painting crops each module's rectangle out of that one image.
	 */
	static final int BS_SINGLE_IMAGE = 536870912;
	static final int BS_TRANSP_FIRST = 134217728;
	static final int BS_TRANSP_LAST = 268435456;
	static final int BS_KEEP_PAL = 67108864;
	static final int MAX_MODULE_MAPPINGS = 16;
	static final int MAX_SPRITE_PALETTES = 8;
	static final int BS_DEFAULT_MIDP1b = 33554432 + 16777216 + 65536 + 256 + 1;
	static final int BS_DEFAULT_MIDP1 = 65536 + 256 + 2 + 1;
	static final int BS_DEFAULT_DOJA = 65536 + 256 + 1;
	static final int BS_DEFAULT_MIDP2 = 16777216 + 65536 + 256 + 1;
	static final int BS_DEFAULT_NOKIA = 16777216 + 65536 + 256 + 1;
	/**
	 * Per animation: the index of its first entry in _aframes (counted in five-byte entries) and,
	 * in _anims_naf, how many entries follow.
	 */
	short[] _anims_af_start;
	byte[] _anims_naf;
	int _bs_flags;
	/**
	 * Five bytes per animation step: frame index low byte, duration, x offset, y offset, and a
	 * flags byte whose low 4 bits are transforms and whose top 2 bits extend the frame index.
	 */
	byte[] _aframes;
	/**
	 * Offset of each module's bytes inside _modules_data; ClearCompressedImageData sets both to
	 * null, after which DecodeImage returns null.
	 */
	int[] _modules_data_off;
	byte[] _modules_data;
	byte[] _modules_img_index;
	/**
	 * Decoded image cache indexed [palette][module]; in single-image mode each palette row holds
	 * only the full image at index 0.
	 */
	javax_microedition_lcdui_Image[][] _modules_image;
	/**
	 * Module positions and sizes are stored as bytes and read with & 0xff, so they range 0 to 255;
	 * x and y exist only when BS_MODULES_XY was set.
	 */
	byte[] _modules_x;
	byte[] _modules_y;
	byte[] _modules_w;
	byte[] _modules_h;
	int _nModules;
	/**
	 * Becomes true if any 1555 palette entry lacks its opaque bit; CreateModuleImage and
	 * PaintModule pass it to createRGBImage.
	 */
	boolean _alpha;
	/**
	 * Replaces the alpha byte of tinted pixels when _drawTransparency is set in PaintModule.
	 */
	public int _alphaStep;
	public boolean _drawTransparency;
	private int _line_spacing = 2;
	/**
	 * Glyph order of the font: a character's index here is its frame-module index in frame 0, so
	 * '0' is at 14 and 'A' at 31, matching TEXT_0 and TEXT_A.
	 */
	static final String TEXT = " !\"#$%&'*+,_./0123456789:;<=>?@ABCDEFGHIJKLMNOPQRSTUVWXYZ()-ÄÖÜß¡¿ÁÀÃÈÉÊÎÏÍÓÔÕÚÙÑÇÒÂÌ©";
	static final int TEXT_LEN = TEXT.length();
	static final int TEXT_0 = 14;
	static final int TEXT_A = 31;
	int _palettes;
	/**
	 * _pal[palette][color] holds the ARGB colors built by Load; _crt_pal chooses the row
	 * DecodeImage reads.
	 */
	int[][] _pal;
	short _data_format;
	int _colors;
	/**
	 * PaintModule's tint leaves pixels equal to this value unchanged.
	 */
	int _transparenceColor;
	byte[] _pal_data;
	/**
	 * _frames_fm_start[f] is the first frame-module of frame f and _frames_nfm[f] is the count;
	 * _frames_rc_start has one extra entry, so the rectangles of frame f run from
	 * _frames_rc_start[f] up to _frames_rc_start[f + 1].
	 */
	short[] _frames_fm_start;
	byte[] _frames_nfm;
	short[] _frames_rc_start;
	byte[] _frames_rc;
	byte[] _frames_view_rc;
	/**
	 * Four shorts per frame-module: module (or frame) index low byte, x offset, y offset and a
	 * flags byte.
	 */
	short[] _fmodules;
	/**
	 * Current palette index, shared by decoding, the cache lookup and DrawString's brace markup;
	 * DrawString changes it and does not restore it.
	 */
	public int _crt_pal;

	private void MODULE_MAPPING___() {
	}

	private int _cur_map;
	int[][] _map;
	byte[] _map_char;
	/**
	 * Set by Load for I64RLE: a byte's low _i64rle_color_bits bits are the palette index, and the
	 * remaining bits are the run length minus one.
	 */
	int _i64rle_color_mask;
	int _i64rle_color_bits;
	/**
	 * Shared output buffer of DecodeImage for every sprite. Each decode overwrites it, so a module
	 * may have at most 12288 pixels (for example 128 x 96), and callers must use the result before
	 * the next decode.
	 */
	static int[] temp = new int[12288];
	/**
	 * Character range used by UpdateStringSize and DrawString; -1 means from the start or to the
	 * end. Being static, it applies to every sprite until it is reset.
	 */
	static int _index1 = -1;
	static int _index2 = -1;
	/**
	 * Output size of the last ScaleImageI256 call.
	 */
	int newSizeX;
	int newSizeY;

	/**
	 * Parses the bank starting at dataOffset; every count is a little-endian 16-bit value
	 * assembled from the byte just passed and the one before it. Any exception, such as reading
	 * past the end of byteData, ends parsing silently and leaves the fields read so far in place.
	 */
	void Load(byte[] byteData, int dataOffset) {
		int dataPos = dataOffset;
		try {
			// The first two bytes are passed over without being used; the flags word starts at
			// byte 2.
			dataPos += 1;
			int hexValue = byteData[dataPos - 1] & 0xff;
			dataPos += 1;
			dataPos += 1;
			hexValue = byteData[dataPos - 1] & 0xff;
			dataPos += 1;
			_bs_flags = hexValue + ((byteData[dataPos - 1] & 0xff) << 8);
			dataPos += 1;
			_bs_flags = _bs_flags + ((byteData[dataPos - 1] & 0xff) << 16);
			dataPos += 1;
			_bs_flags = _bs_flags + ((byteData[dataPos - 1] & 0xff) << 24);
			if ((_bs_flags & BS_MODULES) != 0) {
				dataPos += 1;
				hexValue = byteData[dataPos - 1] & 0xff;
				dataPos += 1;
				_nModules = hexValue + ((byteData[dataPos - 1] & 0xff) << 8);
				// Each module record is x and y (only with BS_MODULES_XY), then width and height,
				// one byte each.
				if (_nModules > 0) {
					if ((_bs_flags & BS_MODULES_XY) != 0) {
						_modules_x = new byte[_nModules];
						_modules_y = new byte[_nModules];
					}
					_modules_w = new byte[_nModules];
					_modules_h = new byte[_nModules];
					for (int i = 0; i < _nModules; i++) {
						if ((_bs_flags & BS_MODULES_XY) != 0) {
							_modules_x[i] = byteData[dataPos++];
							_modules_y[i] = byteData[dataPos++];
						}
						_modules_w[i] = byteData[dataPos++];
						_modules_h[i] = byteData[dataPos++];
					}
				}
			}
			if ((_bs_flags & BS_FRAMES) != 0) {
				dataPos += 1;
				hexValue = byteData[dataPos - 1] & 0xff;
				dataPos += 1;
				int nFModules = hexValue + ((byteData[dataPos - 1] & 0xff) << 8);
				if (nFModules > 0) {
					// Offsets take two little-endian bytes with BS_FM_OFF_SHORT, otherwise one
					// signed byte; the index and flags bytes are stored sign-extended and are
					// masked with 0xff wherever they are read.
					_fmodules = new short[nFModules << 2];
					for (int i = 0; i < nFModules; i++) {
						_fmodules[(i << 2) + 0] = byteData[dataPos++];
						if ((_bs_flags & BS_FM_OFF_SHORT) != 0) {
							hexValue = byteData[dataPos++] & 0xff;
							_fmodules[(i << 2) + 1] = (short) (hexValue + ((byteData[dataPos++] & 0xff) << 8));
							hexValue = byteData[dataPos++] & 0xff;
							_fmodules[(i << 2) + 2] = (short) (hexValue + ((byteData[dataPos++] & 0xff) << 8));
						} else {
							_fmodules[(i << 2) + 1] = byteData[dataPos++];
							_fmodules[(i << 2) + 2] = byteData[dataPos++];
						}
						_fmodules[(i << 2) + 3] = byteData[dataPos++];
					}
				}
				dataPos += 1;
				hexValue = byteData[dataPos - 1] & 0xff;
				dataPos += 1;
				int nframes_rc = hexValue + ((byteData[dataPos - 1] & 0xff) << 8);
				// Frame rectangles are four raw bytes each (x, y, w, h), copied as one block.
				if (nframes_rc > 0) {
					_frames_rc = new byte[nframes_rc << 2];
					System.arraycopy(byteData, dataPos, _frames_rc, 0, _frames_rc.length);
					dataPos += _frames_rc.length;
				}
				dataPos += 1;
				hexValue = byteData[dataPos - 1] & 0xff;
				dataPos += 1;
				int nFrames = hexValue + ((byteData[dataPos - 1] & 0xff) << 8);
				// Each frame record is the fmodule count, a skipped byte, a 16-bit first-fmodule
				// index and a rectangle count. The counts are summed, so counts 2, 0 and 3 make
				// _frames_rc_start 0, 2, 2, 5.
				if (nFrames > 0) {
					_frames_nfm = new byte[nFrames];
					_frames_fm_start = new short[nFrames];
					_frames_rc_start = new short[nFrames + 1];
					_frames_rc_start[0] = 0;
					int frames__rc_start_val = 0;
					for (int i = 0; i < nFrames; i++) {
						_frames_nfm[i] = byteData[dataPos++];
						// skip one byte
						dataPos++;
						dataPos += 1;
						hexValue = byteData[dataPos - 1] & 0xff;
						dataPos += 1;
						_frames_fm_start[i] = (short) (hexValue + ((byteData[dataPos - 1] & 0xff) << 8));
						dataPos += 1;
						frames__rc_start_val += byteData[dataPos - 1];
						_frames_rc_start[i + 1] = (short) frames__rc_start_val;
					}
					// One four-byte view rectangle per frame follows the frame records;
					// GetFrameRect uses it when BS_FM_OFF_SHORT is clear.
					_frames_view_rc = new byte[nFrames << 2];
					System.arraycopy(byteData, dataPos, _frames_view_rc, 0, _frames_view_rc.length);
					dataPos += _frames_view_rc.length;
				}
			}
			// 65536 is BS_ANIMS. Animation steps are copied as raw five-byte records; each
			// animation record is the step count, a skipped byte and a 16-bit start index.
			if ((_bs_flags & 65536) != 0) {
				dataPos += 1;
				hexValue = byteData[dataPos - 1] & 0xff;
				dataPos += 1;
				int aframes_count = hexValue + ((byteData[dataPos - 1] & 0xff) << 8);
				if (aframes_count > 0) {
					_aframes = new byte[aframes_count * 5];
					System.arraycopy(byteData, dataPos, _aframes, 0, _aframes.length);
					dataPos += _aframes.length;
				}
				dataPos += 1;
				hexValue = byteData[dataPos - 1] & 0xff;
				dataPos += 1;
				int anims_count = hexValue + ((byteData[dataPos - 1] & 0xff) << 8);
				if (anims_count > 0) {
					_anims_naf = new byte[anims_count];
					_anims_af_start = new short[anims_count];
					for (int i = 0; i < anims_count; i++) {
						_anims_naf[i] = byteData[dataPos++];
						// skip one byte
						dataPos++;
						hexValue = byteData[dataPos++] & 0xff;
						_anims_af_start[i] = (short) (hexValue + ((byteData[dataPos++] & 0xff) << 8));
					}
				}
			}
			if ((_bs_flags & BS_MODULE_IMAGES) != 0) {
				dataPos += 1;
				hexValue = byteData[dataPos - 1] & 0xff;
				dataPos += 1;
				// The pixel format and color count apply to all palettes; a color count byte of 0
				// is taken as 256.
				short _pixel_format = (short) (hexValue + ((byteData[dataPos - 1] & 0xff) << 8));
				dataPos += 1;
				_palettes = byteData[dataPos - 1] & 0xff;
				dataPos += 1;
				int _colors_local = byteData[dataPos - 1] & 0xff;
				if (_colors_local == 0) {
					_colors_local = 256;
				}
				_pal = new int[_palettes][];
				// Each palette gets an array, but colors are read only for the 1555 format; with
				// other formats the palettes stay zero and no palette bytes are consumed.
				for (int j = 0; j < _palettes; j++) {
					_pal[j] = new int[_colors_local];
					if (USE_PIXEL_FORMAT_1555 && _pixel_format == PIXEL_FORMAT_1555) {
						for (int i = 0; i < _colors_local; i++) {
							dataPos += 1;
							hexValue = byteData[dataPos - 1] & 0xff;
							dataPos += 1;
							hexValue += (byteData[dataPos - 1] & 0xff) << 8;
							// Bit 15 marks an opaque entry, and each 5-bit channel moves to the
							// top of its 8-bit channel. So 0xFFFF becomes 0xFFF8F8F8, and 0x7FFF
							// becomes 0x00F8F8F8 with _alpha set.
							int alphaValue = 0xff << 24;
							if ((hexValue & 0x8000) != 0x8000) {
								_alpha = true;
								alphaValue = 0;
							}
							_pal[j][i] = alphaValue | ((hexValue & 0x7c00) << 9) | ((hexValue & 0x03e0) << 6) | ((hexValue & 0x001f) << 3);
						}
						_transparenceColor = 0xF800F8;
					}
				}
				dataPos += 1;
				hexValue = byteData[dataPos - 1] & 0xff;
				dataPos += 1;
				_data_format = (short) (hexValue + ((byteData[dataPos - 1] & 0xff) << 8));
				// Finds the smallest bit count that holds colors - 1. For 64 colors, val is 63,
				// the loop runs six times, the mask is 63 and there are 6 bits, leaving 2 bits of
				// run length per byte.
				if (USE_ENCODE_FORMAT_I64RLE && (_data_format == ENCODE_FORMAT_I64RLE)) {
					int val = _colors_local - 1;
					_i64rle_color_mask = 1;
					_i64rle_color_bits = 0;
					while (val != 0) {
						val >>= 1;
						_i64rle_color_mask <<= 1;
						_i64rle_color_bits++;
					}
					_i64rle_color_mask--;
				}
				// Makes two passes over the same size-prefixed module blocks: the first, on
				// tempDataPos, sums the sizes to record offsets and allocate one array; the second
				// copies each block into place. Sizes 10, 0 and 6 give offsets 0, 10, 10 and a
				// 16-byte array.
				if (_nModules > 0) {
					_modules_data_off = new int[_nModules];
					int modules_data_count = 0;
					int tempDataPos = dataPos;
					for (int i = 0; i < _nModules; i++) {
						tempDataPos += 1;
						hexValue = byteData[tempDataPos - 1] & 0xff;
						tempDataPos += 1;
						int moduleSize = hexValue + ((byteData[tempDataPos - 1] & 0xff) << 8);
						_modules_data_off[i] = modules_data_count;
						modules_data_count += moduleSize;
						tempDataPos += moduleSize;
					}
					_modules_data = new byte[modules_data_count];
					for (int i = 0; i < _nModules; i++) {
						dataPos += 1;
						hexValue = byteData[dataPos - 1] & 0xff;
						dataPos += 1;
						hexValue = hexValue + ((byteData[dataPos - 1] & 0xff) << 8);
						System.arraycopy(byteData, dataPos, _modules_data, _modules_data_off[i], hexValue);
						dataPos += hexValue;
					}
				}
			}
			// Single-image banks store one size-prefixed encoded image, then the palette count and
			// color count, then per palette colors * 3 + 4 color bytes and colors + 4 alpha bytes;
			// 16 colors give 52 + 20 = 72 bytes per palette.
			if ((_bs_flags & BS_SINGLE_IMAGE) != 0) {
				dataPos += 1;
				hexValue = byteData[dataPos - 1] & 0xff;
				dataPos += 1;
				int modules_data_size = hexValue + ((byteData[dataPos - 1] & 0xff) << 8);
				_modules_data = new byte[modules_data_size];
				System.arraycopy(byteData, dataPos, _modules_data, 0, modules_data_size);
				dataPos += modules_data_size;
				dataPos += 1;
				_palettes = byteData[dataPos - 1] & 0xff;
				dataPos += 1;
				_colors = byteData[dataPos - 1] & 0xff;
				if (_colors == 0) {
					_colors = 256;
				}
				int _rgb_palette_size = (_colors * 3) + 4;
				int _alpha_palette_size = _colors + 4;
				int _pal_data_size = _rgb_palette_size + _alpha_palette_size;
				_pal_data = new byte[_palettes * _pal_data_size];
				System.arraycopy(byteData, dataPos, _pal_data, 0, _palettes * _pal_data_size);
				dataPos += _palettes * _pal_data_size;
			}
		} catch (Exception exception) {
		}
	}

	int GetCurrentPalette() {
		return _crt_pal;
	}

	void SetCurrentPalette(int palette) {
		_crt_pal = palette;
	}

	/**
	 * Creates the mapping row on first use as the identity (module i maps to i), then applies
	 * pairs of 16-bit little-endian values from indexData, module index first and replacement
	 * second, so bytes 03 00 07 00 map module 3 to 7. _map must already hold an array with a slot
	 * for mapping.
	 */
	void SetModuleMapping(int mapping, byte[] indexData) {
		if (_map[mapping] == null) {
			_map[mapping] = new int[_nModules];
			for (int i = 0; i < _nModules; i++) {
				_map[mapping][i] = i;
			}
		}
		if (indexData != null) {
			int dataPos = 0;
			while (dataPos < indexData.length) {
				dataPos += 1;
				int hexValue = indexData[dataPos - 1] & 0xff;
				dataPos += 1;
				int index = hexValue + ((indexData[dataPos - 1] & 0xff) << 8);
				dataPos += 1;
				hexValue = indexData[dataPos - 1] & 0xff;
				dataPos += 1;
				int newIndex = hexValue + ((indexData[dataPos - 1] & 0xff) << 8);
				_map[mapping][index] = newIndex;
			}
		}
	}

	/**
	 * Copies cached Image references from row src_mmapping of _modules_image to row dst_mmapping,
	 * taking one destination and source module pair from every four bytes; both rows must exist
	 * and indexData must not be null.
	 */
	void ApplyModuleMapping(int dst_mmapping, int src_mmapping, byte[] indexData) {
		int dataPos = 0;
		while (dataPos < indexData.length) {
			dataPos += 1;
			int hexValue = indexData[dataPos - 1] & 0xff;
			dataPos += 1;
			int dst = hexValue + ((indexData[dataPos - 1] & 0xff) << 8);
			dataPos += 1;
			hexValue = indexData[dataPos - 1] & 0xff;
			dataPos += 1;
			int src = hexValue + ((indexData[dataPos - 1] & 0xff) << 8);
			_modules_image[dst_mmapping][dst] = _modules_image[src_mmapping][src];
		}
	}

	void SetCurrentMMapping(int mapping) {
		_cur_map = mapping;
	}

	int GetCurrentMMapping() {
		return _cur_map;
	}

	private void ___MODULE_MAPPING() {
	}

	/**
	 * A negative genType returns pal itself, 0 returns null, 4 returns a gray copy that keeps
	 * alpha, and any other value returns an all-zero array of the same length. Gray is the integer
	 * mean of the three channels: R 200, G 100, B 0 gives 100.
	 */
	static int[] GenPalette(int genType, int[] pal) {
		if (genType < 0) {
			return pal;
		}
		if (genType == 0) {
			return null;
		}
		int[] newPal = new int[pal.length];
		switch (genType) {
		case 4: {
			for (int idx = 0; idx < pal.length; idx++) {
				int alpha = pal[idx] & 0xFF000000;
				int R = (pal[idx] & 0x00FF0000) >> 16;
				int G = (pal[idx] & 0x0000FF00) >> 8;
				int B = (pal[idx] & 0x000000FF);
				int gray = ((R + G + B) / 3) & 0xFF;
				newPal[idx] = alpha | (gray << 16) | (gray << 8) | (gray);
			}
			break;
		}
		}
		return newPal;
	}

	/**
	 * Unpacks a module row by row into the shared temp buffer as ARGB using the current palette,
	 * then applies the flip hints in place. Returns null if the compressed data was cleared or the
	 * current palette row is null.
	 */
	int[] DecodeImage(int module, int hints) {
		if ((_modules_data == null) || (_modules_data_off == null)) {
			return null;
		}
		int w = _modules_w[module] & 0xff;
		int h = _modules_h[module] & 0xff;
		int[] img = temp;
		int[] pal = _pal[_crt_pal];
		if (pal == null) {
			return null;
		}
		byte[] data = _modules_data;
		int off = _modules_data_off[module];
		int wxh = w * h;
		if (USE_ENCODE_FORMAT_I64RLE && (_data_format == ENCODE_FORMAT_I64RLE)) {
			// In I64RLE, each byte repeats one color (code >> bits) + 1 times; with 6 color bits,
			// byte 0xC5 gives color 5 for 4 pixels.
			int pixelPos = 0;
			int dataPos = off;
			while (pixelPos < wxh) {
				int code = data[dataPos++] & 0xff;
				int color = pal[code & _i64rle_color_mask];
				code >>= _i64rle_color_bits;
				for (; code >= 0; code--, pixelPos++) {
					img[pixelPos] = color;
				}
			}
		} else if (USE_ENCODE_FORMAT_I127RLE && (_data_format == ENCODE_FORMAT_I127RLE)) {
			// In I127RLE, a byte above 0x7F starts a run of (byte - 0x80) pixels in the color of
			// the next byte, so 0x83 0x05 is three pixels of color 5; a lower byte is one pixel of
			// that color index.
			int pixelPos = 0;
			int dataPos = off;
			while (pixelPos < wxh) {
				int code = data[dataPos++] & 0xff;
				if (code > 0x7F) {
					int color = pal[data[dataPos++] & 0xff];
					code -= 0x80;
					for (; code > 0; code--, pixelPos++) {
						img[pixelPos] = color;
					}
				} else {
					img[pixelPos++] = pal[code];
				}
			}
		} else if (USE_ENCODE_FORMAT_I256RLE && (_data_format == ENCODE_FORMAT_I256RLE)) {
			// In I256RLE, a byte above 0x7F is followed by (byte - 0x80) literal color indices; a
			// lower byte repeats the next index that many times, so 0x04 0x09 is four pixels of
			// color 9.
			int pixelPos = 0;
			int dataPos = off;
			while (pixelPos < wxh) {
				int code = data[dataPos++] & 0xff;
				if (code > 0x7F) {
					code -= 0x80;
					for (; code > 0; code--, pixelPos++, dataPos++) {
						img[pixelPos] = pal[data[dataPos] & 0xff];
					}
				} else {
					int color = pal[data[dataPos++] & 0xff];
					for (; code > 0; code--, pixelPos++) {
						img[pixelPos] = color;
					}
				}
			}
		} else if (USE_ENCODE_FORMAT_I16 && (_data_format == ENCODE_FORMAT_I16)) {
			// Packed formats put the leftmost pixel in the high bits and pack pixels continuously
			// across row ends.
			int pixelPos = 0;
			int dataPos = off;
			while (pixelPos < wxh) {
				img[pixelPos++] = pal[(data[dataPos] >> 4) & 0x0f];
				img[pixelPos++] = pal[data[dataPos] & 0x0f];
				dataPos++;
			}
		} else if (USE_ENCODE_FORMAT_I4 && (_data_format == ENCODE_FORMAT_I4)) {
			int pixelPos = 0;
			int dataPos = off;
			while (pixelPos < wxh) {
				img[pixelPos++] = pal[(data[dataPos] >> 6) & 3];
				img[pixelPos++] = pal[(data[dataPos] >> 4) & 3];
				img[pixelPos++] = pal[(data[dataPos] >> 2) & 3];
				img[pixelPos++] = pal[data[dataPos] & 3];
				dataPos++;
			}
		} else if (USE_ENCODE_FORMAT_I2 && (_data_format == ENCODE_FORMAT_I2)) {
			int pixelPos = 0;
			int dataPos = off;
			while (pixelPos < wxh) {
				img[pixelPos++] = pal[(data[dataPos] >> 7) & 1];
				img[pixelPos++] = pal[(data[dataPos] >> 6) & 1];
				img[pixelPos++] = pal[(data[dataPos] >> 5) & 1];
				img[pixelPos++] = pal[(data[dataPos] >> 4) & 1];
				img[pixelPos++] = pal[(data[dataPos] >> 3) & 1];
				img[pixelPos++] = pal[(data[dataPos] >> 2) & 1];
				img[pixelPos++] = pal[(data[dataPos] >> 1) & 1];
				img[pixelPos++] = pal[data[dataPos] & 1];
				dataPos++;
			}
		} else if ((USE_ENCODE_FORMAT_I256)
				&& (_data_format == ENCODE_FORMAT_I256)) {
			int pixelPos = 0;
			int dataPos = off;
			while (pixelPos < wxh) {
				img[pixelPos++] = pal[data[dataPos++] & 0xff];
			}
		}
		// A horizontal flip swaps column x with column w - 1 - x in every row; the loop stops at
		// the middle so each pair is swapped once.
		if ((hints & FLAG_FLIP_X) != 0)
		{
			int mirrorX = w - 1;
			for (int x = 0; x < mirrorX; x++, mirrorX--) {
				int pos1 = 0;
				for (int y = 0; y < h; y++, pos1 += w) {
					int swap = img[pos1 + x];
					img[pos1 + x] = img[pos1 + mirrorX];
					img[pos1 + mirrorX] = swap;
				}
			}
		}
		// A vertical flip swaps whole rows y and h - 1 - y, again stopping at the middle.
		if ((hints & FLAG_FLIP_Y) != 0)
		{
			int mirrorY = h - 1;
			for (int y = 0; y < mirrorY; y++, mirrorY--) {
				int pos1 = y * w;
				int pos2 = mirrorY * w;
				for (int x = 0; x < w; x++) {
					int swap = img[pos1 + x];
					img[pos1 + x] = img[pos2 + x];
					img[pos2 + x] = swap;
				}
			}
		}
		return img;
	}

	/**
	 * After this, DecodeImage returns null, so only modules already in _modules_image can still be
	 * drawn; in single-image mode the palette bytes that BuildCacheImages needs are gone too.
	 */
	void ClearCompressedImageData() {
		_modules_data = null;
		_modules_data_off = null;
		if ((_bs_flags & BS_SINGLE_IMAGE) != 0) {
			_pal_data = null;
		}
	}

	/**
	 * Returns the cached image for the current palette when there is one, ignoring hints;
	 * otherwise it decodes with the flip hints baked in and returns a new image that is not
	 * cached.
	 */
	javax_microedition_lcdui_Image CreateModuleImage(int module, int clip_width, int clip_height,
			int hints) {
		int w = _modules_w[module] & 0xff;
		int h = _modules_h[module] & 0xff;
		if ((w <= 0) || (h <= 0)) {
			return null;
		}
		javax_microedition_lcdui_Image img = null;
		if ((_modules_image != null)
				&& (_modules_image[_crt_pal] != null)) {
			img = _modules_image[_crt_pal][module];
		}
		if (img == null) {
			int[] imgData = DecodeImage(module, hints);
			if (imgData == null) {
				return null;
			}
			img = javax_microedition_lcdui_Image.createRGBImage(imgData, w, h, _alpha);
		}
		return img;
	}

	/**
	 * Drops the whole image cache for all palettes, then decodes, for the current palette, each
	 * module placed by the frames of this animation, one module at a time. Module indices here use
	 * only the low byte, without the index extension bits.
	 */
	void BuildCacheAnim(int sequence) {
		if (_modules_image != null) {
			_modules_image = null;
		}
		int frame, module, fm_start;
		for (int i = 0; i < GetAFrames(sequence); i++) {
			frame = _aframes[(_anims_af_start[sequence] + i) * 5] & 0xff;
			for (int j = 0; j < GetFModules(frame); j++) {
				fm_start = _frames_fm_start[frame] + j;
				module = _fmodules[(fm_start << 2) + 0] & 0xff;
				BuildCacheImages(_crt_pal, module, module, -1);
			}
		}
	}

	/**
	 * Fills row pal of the cache for modules module_start through module_end, where -1 means the
	 * last module. With copy_pal_from_pal >= 0 it shares that row's Image objects instead of
	 * decoding.
	 */
	void BuildCacheImages(int pal, int module_start, int module_end,
			int copy_pal_from_pal) {
		if (module_end == -1) {
			module_end = _nModules - 1;
		}
		if (_modules_image == null) {
			_modules_image = new javax_microedition_lcdui_Image[_palettes][];
		}
		if ((_bs_flags & BS_MODULE_IMAGES) != 0) {
			if (_modules_image[pal] == null) {
				_modules_image[pal] = new javax_microedition_lcdui_Image[_nModules];
			}
			if (copy_pal_from_pal >= 0) {
				for (int i = module_start; i <= module_end; i++) {
					_modules_image[pal][i] = _modules_image[copy_pal_from_pal][i];
				}
			} else {
				// DecodeImage reads _crt_pal, so it is switched to pal for the loop and restored
				// afterwards.
				int savedPal = _crt_pal;
				_crt_pal = pal;
				for (int i = module_start; i <= module_end; i++) {
					int w = _modules_w[i] & 0xff;
					int h = _modules_h[i] & 0xff;
					if ((w <= 0) || (h <= 0)) {
						continue;
					}
					int[] imgData = DecodeImage(i, 0);
					if (imgData == null) {
						continue;
					}
					// An image gets alpha only if some pixel's alpha byte is not 0xFF.
					boolean alpha = false;
					int wxh = w * h;
					for (int a = 0; a < wxh; a++) {
						if ((0xFF000000 & imgData[a]) != 0xFF000000) {
							alpha = true;
							break;
						}
					}
					_modules_image[pal][i] = javax_microedition_lcdui_Image.createRGBImage(imgData, w, h, alpha);
				}
				_crt_pal = savedPal;
			}
		}
		// Writes the chosen palette's color and alpha bytes over the matching bytes of the stored
		// blob at fixed offsets, then decodes the whole blob with createImage, so each palette row
		// gets one full image built from the same pixel bytes.
		if ((_bs_flags & BS_SINGLE_IMAGE) != 0) {
			if (_modules_image[pal] == null) {
				_modules_image[pal] = new javax_microedition_lcdui_Image[1];
			}
			int _rgb_palette_size = (_colors * 3) + 4;
			int _alpha_palette_size = _colors + 4;
			int _pal_size = _rgb_palette_size + _alpha_palette_size;
			System.arraycopy(_pal_data, pal * _pal_size, _modules_data, 41, _rgb_palette_size);
			System.arraycopy(_pal_data, (pal * _pal_size) + _rgb_palette_size,
					_modules_data, 41 + _rgb_palette_size + 8, _alpha_palette_size);
			_modules_image[pal][0] = javax_microedition_lcdui_Image.createImage(_modules_data, 0, _modules_data.length);
		}
	}

	/**
	 * Nearest-neighbour resample of a module's raw bytes, read as one uncompressed byte per pixel,
	 * into a new 5000-byte array. The result is newSizeX by newSizeY, each being spriteSize * size
	 * / newSize, so w 40, spriteSize 50 and newSize 100 give 20. The scaled pixels must fit in
	 * 5000 bytes.
	 */
	public byte[] ScaleImageI256(int module, int spriteSize, int newSize) {
		byte[] pict = new byte[5000];
		if ((_modules_data == null) || (_modules_data_off == null)) {
			return null;
		}
		int w = _modules_w[module] & 0xff;
		int h = _modules_h[module] & 0xff;
		newSizeX = (spriteSize * w) / newSize;
		newSizeY = (spriteSize * h) / newSize;
		byte[] data = _modules_data;
		int off = _modules_data_off[module];
		int pixelPos = 0;
		// Output pixel (j, i) takes source pixel (j * w / newSizeX, i * h / newSizeY).
		for (int i = 0; i < newSizeY; i++) {
			int y0 = (((i * h) / newSizeY) * w);
			for (int j = 0; j < newSizeX; j++) {
				int x0 = ((j * w) / newSizeX);
				int dataPos = x0 + off + y0;
				pict[pixelPos + j] = data[dataPos];
			}
			pixelPos += newSizeX;
		}
		return pict;
	}

	/**
	 * Draws frame-module number module of frame at (tx, ty). The index joins the low byte with the
	 * flags' top two bits, so byte 5 with flags 0x40 names index 261. Flip hints negate the stored
	 * offset, and a plain module is then shifted back by its width or height so that its far edge
	 * lands on the mirrored point.
	 */
	void PaintFModule(javax_microedition_lcdui_Graphics g, int frame, int module, int tx, int ty,
			int hints, int offsX, int offsY) {
		int fm_start = _frames_fm_start[frame] + module;
		int aux0 = (_fmodules[(fm_start << 2) + 3] & 0xff);
		int fm, offx, offy;
		fm = (_fmodules[(fm_start << 2) + 0] & 0xff)
				| ((aux0 & FLAG_INDEX_EX_MASK) << INDEX_EX_SHIFT);
		if ((hints & FLAG_FLIP_X) != 0) {
			offx = tx - _fmodules[(fm_start << 2) + 1];
		} else {
			offx = tx + _fmodules[(fm_start << 2) + 1];
		}
		if ((hints & FLAG_FLIP_Y) != 0) {
			offy = ty - _fmodules[(fm_start << 2) + 2];
		} else {
			offy = ty + _fmodules[(fm_start << 2) + 2];
		}
		// With the hyper flag, the index names a frame, which is drawn recursively with the
		// combined transform.
		if (USE_HYPER_FM && ((aux0 & FLAG_HYPER_FM) != 0)) {
			PaintFrame(g, fm, offx, offy, hints ^ (aux0 & 0xf), offsX, offsY);
		} else {
			PaintModule(g, fm, ((hints & FLAG_FLIP_X) != 0) ? (offx - (_modules_w[fm] & 0xff)) : offx, ((hints & FLAG_FLIP_Y) != 0) ? (offy - (_modules_h[fm] & 0xff)) : offy, hints ^ (aux0 & 0xf));
		}
	}

	/**
	 * Draws the frame-modules of a frame in stored order, so later ones cover earlier ones.
	 */
	void PaintFrame(javax_microedition_lcdui_Graphics g, int frame, int tx, int ty, int hints,
			int offsX, int offsY) {
		int fmCount = _frames_nfm[frame] & 0xff;
		for (int i = 0; i < fmCount; i++) {
			PaintFModule(g, frame, i, tx, ty, hints, offsX, offsY);
		}
	}

	/**
	 * Draws one module, decoding and caching it for the current palette on a cache miss. Flips are
	 * not baked into the decoded pixels here; drawRegion applies them, so one cached image serves
	 * every orientation.
	 */
	void PaintModule(javax_microedition_lcdui_Graphics g, int module, int tx, int ty, int hints) {
		int c_module = module;
		int w = _modules_w[module] & 0xff;
		int h = _modules_h[module] & 0xff;
		if ((w <= 0) || (h <= 0)) {
			return;
		}
		javax_microedition_lcdui_Image img = null;
		if ((_modules_image != null)
				&& (_modules_image[_crt_pal] != null)) {
			// A single-image bank caches one image per palette, and the module is cut out of it
			// below by its x, y, w and h.
			if ((_bs_flags & BS_SINGLE_IMAGE) != 0) {
				module = 0;
			}
			img = _modules_image[_crt_pal][module];
		}
		if (img == null) {
			int[] imgData = DecodeImage(c_module, 0);
			if (imgData == null) {
				return;
			}
			// Optional tint, applied only when tx + w and ty + h are positive. Each channel
			// becomes (c * 70 + k) / 100, capped at 255, with k 2370 for red, 5670 for green and
			// 6420 for blue, and alpha becomes _alphaStep; red 100 becomes 93. The tinted image
			// goes into the cache and later draws reuse it whatever _drawTransparency is then.
			if ((tx + w > 0) && (ty + h > 0) && _drawTransparency) {
				for (int i = 0; i < imgData.length; i++) {
					int alpha = 0xff;
					int aux = imgData[i];
					if (aux != _transparenceColor) {
						int R = ((aux >> 16) & 0xff);
						R = (((R * 70) + 2370) / 100);
						if (R > 255) {
							R = 255;
						}
						R &= 0xff;

						int G = ((aux >> 8) & 0xff);
						G = (((G * 70) + 5670) / 100);
						if (G > 255) {
							G = 255;
						}
						G &= 0xff;

						int B = (aux & 0xff);
						B = (((B * 70) + 6420) / 100);
						if (B > 255) {
							B = 255;
						}
						B &= 0xff;

						imgData[i] = (B | (R << 16) | (alpha << 24) | (G << 8));
						imgData[i] &= 0x00ffffff;
						imgData[i] |= (_alphaStep << 24);
					}
				}
			}
			img = javax_microedition_lcdui_Image.createRGBImage(imgData, w, h, _alpha);
			if (_modules_image != null) {
				if (_modules_image[_crt_pal] == null) {
					_modules_image[_crt_pal] = new javax_microedition_lcdui_Image[_nModules];
				}
				_modules_image[_crt_pal][c_module] = img;
			} else {
				_modules_image = new javax_microedition_lcdui_Image[_palettes][];
				_modules_image[_crt_pal] = new javax_microedition_lcdui_Image[_nModules];
				_modules_image[_crt_pal][c_module] = img;
			}
		}
		// Banks without BS_SINGLE_IMAGE draw the whole cached image.
		int dx, dy;
		int dw = img.getWidth();
		int dh = img.getHeight();
		if ((_bs_flags & BS_SINGLE_IMAGE) != 0) {
			dx = _modules_x[c_module] & 0xff;
			dy = _modules_y[c_module] & 0xff;
			dw = _modules_w[c_module] & 0xff;
			dh = _modules_h[c_module] & 0xff;
		} else {
			dx = dy = 0;
		}
		// transforms: 0 none, 1 mirror + rotate 180, 2 mirror, 3 rotate 180
		if ((hints & FLAG_FLIP_X) != 0) {
			// Both flips together equal a 180-degree rotation, and a vertical flip alone equals a
			// mirror plus a 180-degree rotation.
			if ((hints & FLAG_FLIP_Y) != 0) {
				g.drawRegion(img, dx, dy, dw, dh, 3, tx, ty, 0);
			} else {
				g.drawRegion(img, dx, dy, dw, dh, 2, tx, ty, 0);
			}
		} else {
			if ((hints & FLAG_FLIP_Y) != 0) {
				g.drawRegion(img, dx, dy, dw, dh, 1, tx, ty, 0);
			} else {
				g.drawRegion(img, dx, dy, dw, dh, 0, tx, ty, 0);
			}
		}
	}

	private void DRAW_STRINGS_SYSTEM___() {
	}

	/**
	 * Sets the static character range for the next UpdateStringSize and DrawString calls on any
	 * sprite; pass -1, -1 to go back to whole strings.
	 */
	static void SetSubString(int index1, int index2) {
		_index1 = index1;
		_index2 = index2;
	}

	/**
	 * Maps a character to its index in TEXT, which is also its glyph frame-module, and lowercase
	 * letters share the uppercase glyphs. When a character is missing, the character 32 code
	 * points lower is tried, which in Latin-1 turns lowercase accented letters such as 'ä' into
	 * 'Ä'. Returns -1 if neither is found.
	 */
	private static int GetCharOffset(char c) {
		int i;
		if ((c >= 'A') && (c <= 'Z')) {
			i = 31 + (c - 'A');
		} else if ((c >= 'a') && (c <= 'z')) {
			i = 31 + (c - 'a');
		} else if ((c >= '0') && (c <= '9')) {
			i = 14 + (c - '0');
		} else {
			i = TEXT.indexOf(c);
		}
		if (i == -1) {
			return TEXT.indexOf(c - 32);
		}
		return i;
	}

	/**
	 * Measures the current range of text into the static _text_w and _text_h. Each glyph adds its
	 * module width plus the x offset of the first frame-module, used as letter spacing; missing
	 * glyphs add the width of module 0, and braces add nothing. The height is that of module 1.
	 */
	void UpdateStringSize(String text) {
		_text_w = 0;
		_text_h = (_modules_h[1] & 0xff);
		int startIndex = (_index1 >= 0) ? (_index1) : (0);
		int endIndex = (_index2 >= 0) ? (_index2) : (text.length());
		int tempW = 0;
		for (int i = startIndex; i < endIndex; i++) {
			char c = text.charAt(i);
			if ((c == '{') || (c == '}')) {
				continue;
			}
			// '~' and the character after it add twice the width of module 0.
			if (c == '~') {
				i++;
				tempW += _modules_w[0] * 2;
				continue;
			}
			int aux0 = GetCharOffset(c);
			if (aux0 == -1) {
				tempW += (_modules_w[0] & 0xff);
			} else {
				aux0 = _fmodules[aux0 << 2] & 0xff;
				tempW += (_modules_w[aux0] & 0xff) + _fmodules[1];
			}
		}
		if (tempW > _text_w) {
			_text_w = tempW;
		}
	}

	/**
	 * Results of UpdateStringSize, shared by all sprites and valid only right after it runs.
	 */
	static int _text_w;
	static int _text_h;

	/**
	 * Draws the current range of text in uppercase from (tx, ty), and returns at once if ty is
	 * outside -20 to 320. Hint bits: 8 right-aligns, 1 centers horizontally, 0x20 bottom-aligns
	 * and 2 centers vertically; with a width of 60 and hint 1, the text starts 30 pixels left of
	 * tx.
	 */
	void DrawString(javax_microedition_lcdui_Graphics gr, String text, int tx, int ty, int hints) {
		int hasCloseBrace = 0;
		int hasOpenBrace = 0;
		if ((ty < -20) || (ty > 320)) {
			return;
		}
		char[] upper = text.toCharArray();
		for (int k = 0; k < upper.length; k++) {
			upper[k] = Character.toUpperCase(upper[k]);
		}
		text = new String(upper);
		if ((hints & 0x2b) != 0) {
			UpdateStringSize(text);
			if ((hints & 8) != 0) {
				tx -= _text_w;
			} else if ((hints & 1) != 0) {
				tx -= _text_w >> 1;
			}
			if ((hints & 0x20) != 0) {
				ty -= _text_h;
			} else if ((hints & 2) != 0) {
				ty -= _text_h >> 1;
			}
		}
		// A range with '}' but no '{' starts in palette 1 until the '}', so a highlighted span
		// opened in an earlier line segment keeps its color.
		int startIndex = (_index1 >= 0) ? (_index1) : (0);
		int endIndex = (_index2 >= 0) ? (_index2) : (text.length());
		for (int i = startIndex; i < endIndex; i++) {
			char c = text.charAt(i);
			if (c == '{') {
				hasOpenBrace = 1;
			}
			if (c == '}') {
				hasCloseBrace = 1;
			}
		}
		if ((hasCloseBrace == 1) && (hasOpenBrace == 0)) {
			SetCurrentPalette(1);
		}
		// '{' and '}' switch to palette 1 and 0 and draw nothing; the palette stays as set at the
		// end of the range.
		for (int i = startIndex; i < endIndex; i++) {
			char c = text.charAt(i);
			if (c == '{') {
				SetCurrentPalette(1);
				continue;
			} else if (c == '}') {
				SetCurrentPalette(0);
				continue;
			} else if (c == '~') {
				// '~' plus a digit consumes the digit, draws animation 1 or 13 of sprite 17 near
				// the bottom of the line, and advances by three widths of module 0.
				i++;
				int aux = text.charAt(i) - '0';
				if (aux == 1) {
					cGame.s_sprites[17].PaintAFrame(gr, 1, 0, tx, ty + (_modules_h[1] & 0xff) - 5, 0, 0, 0);
				} else if (aux == 2) {
					cGame.s_sprites[17].PaintAFrame(gr, 13, 0, tx, ty + (_modules_h[1] & 0xff) + 3, 0, 0, 0);
				}
				tx += _modules_w[0] * 3;
				continue;
			}
			// Glyphs are frame-modules of frame 0, and the pen advances by the glyph module's
			// width plus the first frame-module's x offset, matching UpdateStringSize.
			int aux0 = GetCharOffset(c);
			if (aux0 == -1) {
				tx += (_modules_w[0] & 0xff);
			} else {
				PaintFModule(gr, 0, aux0, tx, ty, 0, 0, 0);
				aux0 = _fmodules[aux0 << 2] & 0xff;
				tx += (_modules_w[aux0] & 0xff) + _fmodules[1];
			}
		}
	}

	private void ___DRAW_STRINGS_SYSTEM() {
	}

	int GetModuleWidth(int module) {
		return (_modules_w[module] & 0xff);
	}

	int GetModuleHeight(int module) {
		return (_modules_h[module] & 0xff);
	}

	/**
	 * rc receives a rectangle at the origin with the module's width and height.
	 */
	void GetModuleRect(int[] rc, int index, int hints) {
		rc[0] = 0;
		rc[1] = 0;
		rc[2] = _modules_w[index] & 0xff;
		rc[3] = _modules_h[index] & 0xff;
	}

	int GetFModules(int frame) {
		return (_frames_nfm[frame] & 0xff);
	}

	/**
	 * Fills rc with left, top, right and bottom of one frame-module relative to the frame origin;
	 * a hyper frame-module gets the bounding box of the frame it names, without its own offset.
	 */
	void GetFModuleRect(int[] rc, int frame, int module) {
		int index = _frames_fm_start[frame] + module;
		index = index << 2;
		int flags = (_fmodules[index + 3] & 0xff);
		int aux0 = (_fmodules[index + 0] & 0xff) | ((flags & FLAG_INDEX_EX_MASK) << INDEX_EX_SHIFT);
		if ((flags & FLAG_HYPER_FM) != 0) {
			GetFrameRect(rc, aux0, -1, 0, 0, 0);
		} else {
			rc[0] = GetFrameModuleX(frame, module);
			rc[1] = GetFrameModuleY(frame, module);
			rc[2] = rc[0] + GetFrameModuleWidth(frame, module);
			rc[3] = rc[1] + GetFrameModuleHeight(frame, module);
		}
	}

	/**
	 * Width and height of a rectangle in _frames_rc, where index counts across all frames'
	 * rectangle lists.
	 */
	int GetFrameWidth(int index) {
		return _frames_rc[(index << 2) + 2] & 0xff;
	}

	int GetFrameHeight(int index) {
		return _frames_rc[(index << 2) + 3] & 0xff;
	}

	/**
	 * Gives a frame's rectangle as left, top, right, bottom in one of three ways: rectangle number
	 * sequence from the frame's own list; with sequence -1, the union of its frame-modules when
	 * BS_FM_OFF_SHORT is set; otherwise the stored view rectangle. x and y are subtracted as the
	 * origin.
	 */
	void GetFrameRect(int[] rc, int frame, int sequence, int sequence_frame,
			int x, int y) {
		// An out-of-range rectangle number gives an empty rectangle. Flip bits mirror the box
		// about the origin: with x 0, sx 2 and sw 10 give left 2 and right 12 unflipped, and left
		// -12 and right -2 with FLAG_FLIP_X.
		if (sequence != -1) {
			int index0 = _frames_rc_start[frame] + sequence;
			if (_frames_rc_start[frame + 1] <= index0) {
				rc[0] = 0;
				rc[1] = 0;
				rc[2] = 0;
				rc[3] = 0;
				return;
			}
			index0 <<= 2;
			int sx = (_frames_rc[((index0)) + 0]);
			int sy = (_frames_rc[((index0)) + 1]);
			int sw = (_frames_rc[((index0)) + 2]) & 0xff;
			int sh = (_frames_rc[((index0)) + 3]) & 0xff;
			if ((sequence_frame & FLAG_FLIP_Y) != 0) {
				rc[1] = -(sy + sh + y);
			} else {
				rc[1] = -(y - sy);
			}
			if ((sequence_frame & FLAG_FLIP_X) != 0) {
				rc[0] = -(sx + sw + x);
			} else {
				rc[0] = -(x - sx);
			}
			rc[2] = rc[0] + sw;
			rc[3] = rc[1] + sh;
			return;
		}
		if ((_bs_flags & BS_FM_OFF_SHORT) != 0) {
			// bounding box of all frame modules
			int fx = 0;
			// The box starts empty at the origin, so the union always includes (0, 0);
			// GetFModuleRect uses rc as scratch on each pass, and rc is rewritten after the loop.
			int fy = 0;
			int fw = 0;
			int fh = 0;
			int nmodules = (_frames_nfm[frame] & 0xff);
			for (int i = 0; i < nmodules; i++) {
				GetFModuleRect(rc, frame, i);
				if (rc[0] < fx) {
					fw = fw + fx - rc[0];
					fx = rc[0];
				}
				if (rc[1] < fy) {
					fh = fh + fy - rc[1];
					fy = rc[1];
				}
				if (rc[2] > (fx + fw)) {
					fw = rc[2] - fx;
				}
				if (rc[3] > (fy + fh)) {
					fh = rc[3] - fy;
				}
			}
			if ((sequence_frame & FLAG_FLIP_Y) != 0) {
				rc[1] = -(fy + fh + y);
			} else {
				rc[1] = -(y - fy);
			}
			if ((sequence_frame & FLAG_FLIP_X) != 0) {
				rc[0] = -(fx + fw + x);
			} else {
				rc[0] = -(x - fx);
			}
			rc[2] = fw + rc[0];
			rc[3] = fh + rc[1];
			return;
		}
		// View rectangle bytes are signed x, y, w, h.
		int aux0 = frame << 2;
		rc[0] = (_frames_view_rc[(aux0++)]) - x;
		rc[1] = (_frames_view_rc[(aux0++)]) - y;
		rc[2] = (_frames_view_rc[(aux0++)]) + rc[0];
		rc[3] = (_frames_view_rc[(aux0++)]) + rc[1];
	}

	/**
	 * Width or height of the module placed by a frame-module, using the same 10-bit index as
	 * PaintFModule.
	 */
	int GetFrameModuleWidth(int frame, int module) {
		int index = _frames_fm_start[frame] + module;
		index = index << 2;
		int aux0 = (_fmodules[index + 3] & 0xff);
		aux0 = (_fmodules[index + 0] & 0xff) | ((aux0 & FLAG_INDEX_EX_MASK) << INDEX_EX_SHIFT);
		return (_modules_w[aux0] & 0xff);
	}

	int GetFrameModuleHeight(int frame, int module) {
		int index = _frames_fm_start[frame] + module;
		index = index << 2;
		int aux0 = (_fmodules[index + 3] & 0xff);
		aux0 = (_fmodules[index + 0] & 0xff) | ((aux0 & FLAG_INDEX_EX_MASK) << INDEX_EX_SHIFT);
		return (_modules_h[aux0] & 0xff);
	}

	/**
	 * Stored offset of a frame-module, with no flip applied.
	 */
	int GetFrameModuleX(int frame, int module) {
		int index = _frames_fm_start[frame] + module;
		return _fmodules[(index << 2) + 1];
	}

	int GetFrameModuleY(int frame, int module) {
		int index = _frames_fm_start[frame] + module;
		return _fmodules[(index << 2) + 2];
	}

	/**
	 * The frame shown at step sequence_frame of the animation, joining the low byte with the top
	 * two bits of the step's flags byte.
	 */
	int GetAnimFrame(int sequence, int sequence_frame) {
		int id = (_anims_af_start[sequence]) + sequence_frame;
		int aframe = _aframes[(id * 5) + 0] & 0xff;
		if (USE_INDEX_EX_AFRAMES) {
			aframe |= (_aframes[(id * 5) + 4] & 0xc0) << INDEX_EX_SHIFT;
		}
		return aframe;
	}

	/**
	 * Duration byte of that step, read unsigned.
	 */
	int GetAFrameTime(int sequence, int sequence_frame) {
		return _aframes[(((_anims_af_start[sequence]) + sequence_frame) * 5) + 1] & 0xff;
	}

	int GetAFrames(int sequence) {
		return _anims_naf[sequence] & 0xff;
	}

	/**
	 * Gets rectangle number module of the step's frame: the step's offset is subtracted from tx
	 * and ty (or added when flipped) to form the origin, and the step's transform bits are XORed
	 * into hints.
	 */
	void GetAFrameRect(int[] rc, int sequence, int sequence_frame, int module,
			int hints, int tx, int ty) {
		int id = (_anims_af_start[sequence]) + sequence_frame;
		id = id * 5;
		int aframe = _aframes[id + 0] & 0xff;
		if (USE_INDEX_EX_AFRAMES) {
			aframe |= (_aframes[id + 4] & 0xc0) << INDEX_EX_SHIFT;
		}
		int offx, offy;
		if ((hints & FLAG_FLIP_X) != 0) {
			offx = tx + _aframes[id + 2];
		} else {
			offx = tx - _aframes[id + 2];
		}
		if ((hints & FLAG_FLIP_Y) != 0) {
			offy = ty + _aframes[id + 3];
		} else {
			offy = ty - _aframes[id + 3];
		}
		GetFrameRect(rc, aframe, module, hints ^ (_aframes[id + 4] & 0xf), offx, offy);
	}

	/**
	 * Draws one animation step at tx - offx, which is tx plus the step's x offset unflipped and tx
	 * minus it when flipped; with offsX 0 and an x offset of 4, the frame draws at tx + 4, or at
	 * tx - 4 flipped.
	 */
	void PaintAFrame(javax_microedition_lcdui_Graphics g, int sequence, int sequence_frame, int tx,
			int ty, int hints, int offsX, int offsY) {
		int id = (_anims_af_start[sequence]) + sequence_frame;
		id = id * 5;
		int aframe = _aframes[id + 0] & 0xff;
		if (USE_INDEX_EX_AFRAMES) {
			aframe |= (_aframes[id + 4] & 0xc0) << INDEX_EX_SHIFT;
		}
		int offx, offy;
		if ((hints & FLAG_FLIP_X) != 0) {
			offx = offsX + _aframes[id + 2];
		} else {
			offx = offsX - _aframes[id + 2];
		}
		if ((hints & FLAG_FLIP_Y) != 0) {
			offy = offsY + _aframes[id + 3];
		} else {
			offy = offsY - _aframes[id + 3];
		}
		PaintFrame(g, aframe, tx -offx,ty-offy, hints ^ (_aframes[id + 4] & 0xf), offx, offy);
	}

	void Free() {
	}

	/**
	 * Wraps str into lines of at most about 50 characters, draws each with DrawString and returns
	 * the y just below the last line. The leading '}' makes the first line start in palette 0,
	 * whatever palette was current.
	 */
	int DrawPage(javax_microedition_lcdui_Graphics g, String str, int px, int py, int anchor) {
		str = "}" + str;
		if ((cGame.s_gameState != STATE.STORY) && (cGame.s_gameState == STATE.DIALOG)) {
			if ((cGame.s_dialogType == 1)
					|| (cGame.s_dialogType == 2)
					|| (cGame.s_dialogType == 3)) {
			}
		}
		int tempW = 0;
		int tempH = 0;
		int lines = 0;
		int MAX_STR = 50;
		int LEN = str.length();
		int[] lineEnds = new int[200];
		// '^' forces a break. When the count passes 50 at a space, a '^' or the last character, i
		// walks back to the last space after the previous break and breaks there; with no such
		// space, the break falls tempW characters after the previous break. Each entry is the
		// index of the break character, which is not drawn because the next line starts one past
		// it; at most 200 lines fit.
		for (int i = 0; i < LEN; i++) {
			if ((str.charAt(i) == '^') && (tempW <= MAX_STR)) {
				lineEnds[lines++] = i;
				tempW = 0;
				continue;
			}
			if (((MAX_STR > 0) && ((str.charAt(i) == '^')
					|| (str.charAt(i) == ' ') || (i == (LEN - 1))) && (tempW > MAX_STR))) {
				do {
					i--;
				} while ((str.charAt(i) != ' ')
						&& (i > ((lines > 0) ? (lineEnds[lines - 1]) : (0))));
				if (i == ((lines > 0) ? (lineEnds[lines - 1]) : (0))) {
					i = ((lines > 0) ? (lineEnds[lines - 1]) : (0))
							+ tempW;
				}
				lineEnds[lines++] = i;
				tempW = 0;
				continue;
			}
			tempW++;
		}
		lineEnds[lines++] = LEN;
		// Line height is the spacing plus the height of glyph module 1, and three more in the
		// story state.
		tempH = _line_spacing + (_modules_h[1] & 0xff);
		if (cGame.s_gameState == STATE.STORY) {
			tempH += 3;
		}
		// Anchor bits 0x20 and 2 move the block up by all or half of the extra lines, while
		// DrawString aligns each line by that line's own size.
		if ((anchor & 0x20) != 0) {
			py -= (lines - 1) * tempH;
		} else if ((anchor & 2) != 0) {
			py -= ((lines - 1) * tempH) >> 1;
		}
		// Each line is drawn through the static substring range, which is reset to whole strings
		// afterwards.
		for (int i = 0; i < lines; i++) {
			SetSubString(((i > 0) ? (lineEnds[i - 1] + 1) : (0)), lineEnds[i]);
			DrawString(g, str, px, py + (i * tempH), anchor);
		}
		SetSubString(-1, -1);
		return py + lines * tempH;
	}

	/**
	 * Half the height of module 0, rounded down.
	 */
	void SetLineSpacingToDefault() {
		_line_spacing = (_modules_h[0] & 0xff) >> 1;
	}

	void SetLineSpacing(int spacing) {
		_line_spacing = spacing;
	}

	int GetLineSpacing() {
		return _line_spacing;
	}

	/**
	 * Computes a dialog box height with the same wrapping as DrawPage, with room for 100 lines
	 * here: 4 plus lines times line height, rounded up to a multiple of 10, plus 10 more if that
	 * is 20 or less. Two lines of 14 give 32, then 40; one line of 12 gives 16, then 20, then 30.
	 */
	int getDialogH(String str) {
		str = "}" + str;
		if ((cGame.s_gameState == STATE.STORY) || (cGame.s_gameState == STATE.DIALOG)) {
		}
		int tempW = 0;
		int tempH = 0;
		int lines = 0;
		int MAX_STR = 50;
		int LEN = str.length();
		int[] lineEnds = new int[100];
		for (int i = 0; i < LEN; i++) {
			if ((str.charAt(i) == '^') && (tempW <= MAX_STR)) {
				lineEnds[lines++] = i;
				tempW = 0;
				continue;
			}
			if (((MAX_STR > 0) && ((str.charAt(i) == '^')
					|| (str.charAt(i) == ' ') || (i == (LEN - 1))) && (tempW > MAX_STR))) {
				do {
					i--;
				} while ((str.charAt(i) != ' ')
						&& (i > ((lines > 0) ? (lineEnds[lines - 1]) : (0))));
				if (i == ((lines > 0) ? (lineEnds[lines - 1]) : (0))) {
					i = ((lines > 0) ? (lineEnds[lines - 1]) : (0))
							+ tempW;
				}
				lineEnds[lines++] = i;
				tempW = 0;
				continue;
			}
			tempW++;
		}
		lineEnds[lines++] = LEN;
		tempH = _line_spacing + (_modules_h[1] & 0xff);
		if (cGame.s_gameState == STATE.STORY) {
			tempH += 3;
		}
		tempH = 4 + ((lines) * tempH);
		// round up to a multiple of 10
		if (tempH%10>0) {
			tempH+=(10-(tempH%10));
		}
		if (tempH <= 20) {
			tempH += 10;
		}
		return (tempH);
	}
}
