package com.solsatra.android.GloftASCR;

class cGame extends javax_microedition_lcdui_Canvas implements STATE, DEF, DATA, Runnable, ANIM, mldata, TEXT {

	private static javax_microedition_lcdui_Graphics s_g;
	public static cSprite[] s_sprites;
	static int s_keyPrev, s_keyPrevFrame;
	private static boolean s_confirmstate = false;
	static int s_keyPressed;
	static int s_keyPressedInStore;
	static int s_keyReleased;
	static int s_keyHold;
	public static int s_menuPos;
	public static int s_frameCounter;

	public static boolean IsAnyKeyHold() {
		// Only the low 17 key bits count as held keys.
		return (s_keyHold & 0x1FFFF) != 0;
	}

	public static boolean IsAnyKeyPressed() {
		return s_keyPressed != 0;
	}

	public static boolean IsKeyDoublePressed(int key) {
		// True only when the same key set as the previous press comes again while s_keyPrevFrame
		// is under 10.
		return ((s_keyPressed & key) != 0 && s_keyPressed == s_keyPrev && s_keyPrevFrame < 10);
	}

	public static boolean IsKeyHold( int keyCode ) {
		return (s_keyHold & keyCode) != 0;
	}

	public static boolean IsKeyPressed( int keyCode ) {
		return (s_keyPressed & keyCode) != 0;
	}

	public static boolean IsKeyPressedInStore( int keyCode ) {
		return (s_keyPressedInStore & keyCode) != 0;
	}

	public static boolean IsKeyReleased( int keyCode ) {
		return (s_keyReleased & keyCode) != 0;
	}

	private static byte[] s_mapDataF;
	private static byte[] s_mapDataP;
	private static byte[] s_mapDataB;
	private static byte[] s_mapFlipF;
	private static byte[] s_mapFlipB;
	private static int s_mapFTWidth;
	private static int s_mapFTHeight;
	private static int s_layerFTWidth;
	private static int s_layerFTHeight;
	private static int s_mapHeight;
	private static int s_mapTHeight;
	private static int s_mapTWidth;
	private static int s_mapWidth;
	static cSprite s_sprFont;
	static int[] s_cos;
	static int SCROLL_MAX_Y = 110 - 45, touchScroll = 0;
	static int MM_ARROW_UP_ID = -1, MM_ARROW_DOWN_ID = -1;
	static int s_stack_phy_index = -1;

	/**
	 * One entry per level, indexed by s_level, in step with s_levelPack and LEVEL_F_MAP.
	 */
	static final int[] LEVEL_TYPE = {
		0, 0, 0, 3,
		1, 1, 1, 3,
		2, 2, 2, 3,
		2,
	};

	private static cActor s_menuItem[] = new cActor[2];

	private static void InitMenuActor() {
		for (int i = 0; i < 2; i++) {
			try {
				s_menuItem[i] = new cActor();
				s_menuItem[i]._sprite = s_sprites[18];
				if (i == 1) {
					s_menuItem[i].SetAnim(42);
				}
			} catch (Exception e) {
				e.printStackTrace();
				// First failure stops creating the remaining menu actors.
				break;
			}
		}
	}

	static void InitText(String text) {
		int len = text.length();

		// Holds break positions so the step-back can find the previous break.
		int[] tmp = new int[200];

		for (int i = 0; i < _multiLineTextIndex.length; ++i) {
			_multiLineTextIndex[i] = 0;
		}

		_multiLineTextIndex[0] = -1;
		_multiLineTextIndexCount = 0;
		int index = 0;
		int pre = 0;

		// 50 is the maximum number of characters per line
		for (int i = 0; i < len; ++i) {
			// A '^' forces a break as long as the current line is at most 50 characters.
			if (text.charAt(i) == '^' && pre <= 50) {
				tmp[index++] = i;
				_multiLineTextIndex[index] = i;
				pre = 0;
			} else if (50 > 0 && (text.charAt(i) == '^' || text.charAt(i) == ' ' || i == len - 1) && pre > 50) {
				// step back to the last space of the current line
				do {
					i--;
				} while (text.charAt(i) != ' ' && i > ((index > 0) ? tmp[index - 1] : 0));
				// No space on the line: break at previous break plus its length instead.
				if (i == ((index > 0) ? tmp[index - 1] : 0)) {
					i = ((index > 0) ? tmp[index - 1] : 0) + pre;
				}

				tmp[index++] = i;
				_multiLineTextIndex[index] = i;
				pre = 0;
			} else {
				pre++;
			}
		}
		// Closing entry: for "ab^cd" the table becomes -1, 2, 5 and the count is 2.
		tmp[index++] = len;
		_multiLineTextIndex[index] = text.length();
		_multiLineTextIndexCount = index;
	}

	public static boolean s_cinematicsPause;
	public static short s_cinematicsFrameTime[];
	public static short s_cinematicsId[];

	public static byte s_cinematics[][][];
	public static int selRectID;

	public static boolean IsCinematicRunning() {
		// A paused cinematic counts as not running; otherwise any frame time of 0 or more means
		// running.
		if (s_cinematicsPause) {
			return false;
		}
		if (s_cinematicsFrameTime != null) {
			for (int i = 0; i < s_cinematicsFrameTime.length; i++) {
				if (s_cinematicsFrameTime[i] >= 0) {
					return true;
				}
			}
		}
		return false;
	}

	public static int s_currentFramePos[][];

	public static void LoadCinematics(byte[] entities) {
		int readIndex = 0;

		int totalCinematics = entities[readIndex++];
		s_cinematics = new byte[totalCinematics][][];
		s_cinematicsId = new short[totalCinematics];
		s_currentFramePos = new int[totalCinematics][];

		for (int i = 0; i < totalCinematics; i++) {
			// Cinematic id is two bytes, low byte first; counts here are read as signed bytes, so
			// they must stay below 128.
			s_cinematicsId[i] = (short) ((entities[readIndex++] & 0xFF) + ((entities[readIndex++] & 0xFF) << 8));
			int totalFrames = entities[readIndex++];
			s_cinematics[i] = new byte[totalFrames][];
			s_currentFramePos[i] = new int[totalFrames];

			// Two bytes after the frame count are skipped and not stored.
			readIndex += 2;
			for (int j = 0; j < totalFrames; j++) {
				byte frameType = entities[readIndex];
				// frame type and frame id
				int blocksIndex = readIndex + 1 + 1;
				switch (frameType) {
				case 2:
					// Frame types 2 and 3 carry two extra bytes before the block count; every
					// other type goes straight to it.
					blocksIndex += 2;
					break;
				case 3:
					blocksIndex += 2;
					break;
				default:
					break;
				}

				short totalBlocks = (short) ((entities[blocksIndex] & 0xFF) + ((entities[blocksIndex + 1] & 0xFF) << 8));
				blocksIndex += 2;

				int endIndex = blocksIndex;

				for (int k = 0; k < totalBlocks; k++) {
					// Each block starts with two bytes ahead of its command count.
					endIndex += 2;
					byte totalCommands = entities[endIndex++];

					for (int l = 0; l < totalCommands; l++) {
						byte cmd = entities[endIndex++];

						// skip the parameters of each command
						if (cmd >= 100) {
							// Commands from 100 up take a parameter size from
							// GetCustomCinematicCommandNumParams; if that size is wrong, every
							// later frame is misparsed.
							endIndex += GetCustomCinematicCommandNumParams(cmd);
						} else {
							switch (cmd) {
							case 11:
							case 12:
							case 21:
							case 31:
							case 41:
								endIndex += 2 + 2;
								break;
							case 22:
							case 32:
							case 42:
								endIndex += 1;
								break;
							case 23:
							case 24:
							case 43:
							case 44:
								endIndex += 4;
								break;
							case 34:
							case 35:
							case 36:
								// 34 skips 4 bytes, 35 skips 6, 36 skips 8.
								endIndex += (((cmd - 34) % 3 + 1) << 1) + 2;
								break;
							case 37:
							case 38:
							case 39:
								// Same step without the extra 2: 37 skips 2, 38 skips 4, 39 skips
								// 6.
								endIndex += ((cmd - 34) % 3 + 1) << 1;
								break;
							default:
								break;
							}
						}
					}
				}

				// frame data followed by the offset of its blocks (little endian)
				int frameLength = endIndex - readIndex;
				// Two extra bytes hold the block offset, so a stored frame is self-contained.
				byte temp[] = new byte[frameLength + 2];
				// Offset of the block data from the frame start, e.g. 6 for type 2 or 3 and 4
				// otherwise, since the block count sits before it.
				s_currentFramePos[i][j] = blocksIndex - readIndex;
				System.arraycopy(entities, readIndex, temp, 0, frameLength);
				temp[frameLength] = (byte) (s_currentFramePos[i][j] & 0xFF);
				temp[frameLength + 1] = (byte) ((s_currentFramePos[i][j] >> 8) & 0xFF);
				s_cinematics[i][j] = temp;
				// The next frame begins right after the last parameter of this one.
				readIndex = endIndex;
			}
		}

		// Frame times are allocated only after parsing, so IsCinematicRunning sees none while
		// loading.
		s_cinematicsFrameTime = new short[totalCinematics];

		ResetCinematics();
	}

	// line break positions; entry 0 is -1
	public static int _multiLineTextIndex[] = new int[400];

	// number of used entries of _multiLineTextIndex
	public static int _multiLineTextIndexCount;

	public static cActor s_assassin;

	public static cActor[] s_actors = new cActor[cGame.MAX_ACTORS];
	public static int s_actors_num;
	public static cActor s_cineActors[] = new cActor[cGame.MAX_CINE_ACTORS];
	public static int s_cine_actors_num;

	public static int s_paint_actors_num;
	public static cActor s_paintActors[] = new cActor[cGame.MAX_ACTORS];

	public static boolean ingameMenuDrawn = false;
	public static int releasedX = 0;
	public static int releasedY = 0;

	private static void PaintActorList() {
		SetClipScreen(0, 0, 480, 336);
		s_paint_actors_num = 0;
		for (int i = 0; i < s_actors_num; i++) {
			if (s_actors[i] != null) {
				cActor actor = s_actors[i];
				// Off-screen actors are skipped unless flag 0x10 or 0x100 is set; if this is the
				// scan actor, its rope and son are cleared too.
				if (!(actor.OnScreenTest() || (actor._flags & 0x10) != 0
						|| (actor._flags & 0x100) != 0)) {
					if (actor == cActor.s_scanActor) {
						cActor.s_scanActor.DestroySonActor();
						cActor.s_scanActor = null;
						cActor.s_ropeEndY = 0;
						cActor.s_ropeEndX = 0;
					}
					continue;
				}
				// Types 37 and 2, and in level type 3 any actor with a logic id, are not painted
				// here.
				if (!((actor.m_actorType == 37)
						|| (actor.m_actorType == 2)
						|| (LEVEL_TYPE[s_level] == 3 && s_actors[i].m_logicId != -1))) {
					addActor2PaintList(actor);
				}
			}
		}

		// Cinematic actors are painted only while a cinematic runs.
		if (IsCinematicRunning()) {
			for (int i = 0; i < s_cine_actors_num; i++) {
				if (s_cineActors[i] != null) {
					cActor actor = s_cineActors[i];
					if (!actor.OnScreenTest()
							|| (actor._flags & 0x80) != 0) {
						continue;
					}
					addActor2PaintList(actor);
				}
			}
		}

		if ((s_assassin._flags & 0x80) == 0) {
			addActor2PaintList(s_assassin);
		}

		for (int i = 0; i < s_paint_actors_num; i++) {
			try {
				cActor actor = s_paintActors[i];
				// Ride is painted under the actor and son over it.
				if (actor._ride != null) {
					actor._ride.Paint();
				}
				actor.Paint();
				if (actor._son != null) {
					if (actor._son.OnScreenTest()
							&& (actor._son._flags & 0x80) == 0) {
						actor._son.Paint();
					}
				}
				DrawActorInterface(actor);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	private static int[][] s_menus = {
		{ 0, 48, 26, 6, 7, 8, 9 },
		{ 14, 15, 26, 8, 1 },
		{ 13 },
		{ 0, 48, 26, 6, 7, 8, 9 },
		{ 52, 53, 54 },
		{ 2, 4 },
		{ 2, 3, 4 }
	};
	private static int s_menuIndex = 0;

	private static void MenuNavigate(int count) {
		if (count > 0) {
			// up: key or touch on the upper arrow of the main menu
			if (IsKeyPressed(16388) && (s_menuIndex != 0 || s_menuIndex != 3)
					|| (s_menuIndex == 0 || s_menuIndex == 3)
					&& releasedX > 190 && releasedY > 80 && releasedX < 290 && releasedY < 150) {
				// The release point is cleared so a single touch moves only once.
				releasedY = 0;
				releasedX = 0;
				if (s_menuIndex != 0 && s_menuIndex != 3) {
					// Adding count - 1 then taking the remainder steps back without going
					// negative: position 0 of 5 becomes 4.
					s_menuPos += count - 1;
					s_menuPos %= count;
				} else {
					// Menus 0 and 3 clamp at the ends instead of wrapping.
					s_menuPos--;
					s_menuPos = s_menuPos < 0 ? 0 : s_menuPos;
				}
				// skip the "more games" entry when it is not available
				if ((s_menuIndex == 0 || s_menuIndex == 3) && !com_solsatra_android_wrapper_IGP.IsAvailable()
						&& s_menus[s_menuIndex][s_menuPos] == 48) {
					if (s_menuIndex != 0 && s_menuIndex != 3) {
						s_menuPos += count - 1;
						s_menuPos %= count;
					} else {
						s_menuPos--;
						s_menuPos = s_menuPos < 0 ? 0 : s_menuPos;
					}
				}
			// down: key or touch on the lower arrow of the main menu
			} else if (IsKeyPressed(33024) && (s_menuIndex != 0 || s_menuIndex != 3)
					|| (s_menuIndex == 0 || s_menuIndex == 3)
					&& releasedX > 190 && releasedY > 260 && releasedX < 290 && releasedY < 330) {
				releasedY = 0;
				releasedX = 0;
				s_menuPos++;
				if (s_menuIndex != 0 && s_menuIndex != 3) {
					s_menuPos %= count;
				} else {
					s_menuPos = s_menuPos >= count ? count - 1 : s_menuPos;
				}
				if ((s_menuIndex == 0 || s_menuIndex == 3) && !com_solsatra_android_wrapper_IGP.IsAvailable()
						&& s_menus[s_menuIndex][s_menuPos] == 48) {
					s_menuPos++;
					if (s_menuIndex != 0 && s_menuIndex != 3) {
						s_menuPos %= count;
					} else {
						s_menuPos = s_menuPos >= count ? count - 1 : s_menuPos;
					}
				}
			}
		}
	}

	public static void MenuNavigateByTouch() {
		// Outside menus 0 to 4, a first tap selects an item and a second tap on it confirms.
		if (s_menuIndex != 0 && s_menuIndex != 3 && s_menuIndex != 1 && s_menuIndex != 2 && s_menuIndex != 4) {
			if (selRectID != -1) {
				if (s_menuPos != selRectID) {
					if (s_menuIndex == 4 && !ingameMenuDrawn) {
						if (selRectID >= 0 && selRectID <= 2) {
							s_menuPos = selRectID;
						}
					} else {
						s_menuPos = selRectID;
					}
				} else {
					keyPressedByTouch(82);
				}
			}
		} else if (selRectID != -1) {
			if (s_menuIndex == 0 || s_menuIndex == 3) {
				int clipX = s_g.getClipX();
				int clipY = s_g.getClipY();
				int clipWidth = s_g.getClipWidth();
				int clipHeight = s_g.getClipHeight();
				// Clip is widened to draw the arrow highlight and restored afterwards.
				s_g.setClip(0, 0, 480, 320);
				// scroll the main menu with the arrows
				if (selRectID == MM_ARROW_UP_ID && !s_confirmstate) {
					// Scroll moves 55 pixels per tap, kept between 0 and SCROLL_MAX_Y (65).
					touchScroll -= 55;
					if (touchScroll < 0) {
						touchScroll = 0;
					}
					s_sprites[18].PaintAFrame(s_g, 55, s_frameCounter % s_sprites[18].GetAFrames(55), 240, 113, 0, 0, 0);
				}
				if (selRectID == MM_ARROW_DOWN_ID && !s_confirmstate) {
					touchScroll += 55;
					if (touchScroll > SCROLL_MAX_Y) {
						touchScroll = SCROLL_MAX_Y;
					}
					s_sprites[18].PaintAFrame(s_g, 55, s_frameCounter % s_sprites[18].GetAFrames(55), 240, 297, 2, 0, 0);
				}
				s_g.setClip(clipX, clipY, clipWidth, clipHeight);
				// Arrow taps only scroll; any other tap in menus 0 to 4 confirms at once.
				if (selRectID == MM_ARROW_UP_ID || selRectID == MM_ARROW_DOWN_ID) {
					return;
				}
			}
			keyPressedByTouch(82);
		}
	}

	public static int s_level;
	private static byte[] s_entities;

	private static cSprite LoadSprite(int sprId) throws Exception {
		cSprite spr = new cSprite();
		spr.Load(pack_readData(sprId), 0);
		return spr;
	}

	private static void LoadLevel(int lnIDX) throws Exception {
		pack_open(s_levelPack[lnIDX]);
		byte[] entities = pack_readData(0);
		byte[] cinematics = pack_readData(7);
		pack_close();

		s_entities = entities;
		LoadCinematics(cinematics);
	}

	private static void LoadStrings(final int idLanguage) throws Exception {
		// The pack comes from currentLanguage; the entry read comes from idLanguage.
		switch (currentLanguage) {
		case 91:
			pack_open("/16");
			break;
		case 92:
			pack_open("/18");
			break;
		case 93:
			pack_open("/21");
			break;
		case 94:
			pack_open("/17");
			break;
		case 95:
			pack_open("/19");
			break;
		case 96:
			pack_open("/20");
			break;
		case 97:
			pack_open("/22");
			break;
		default:
			pack_open("/16");
			break;
		}
		byte[] data = pack_readData(idLanguage);
		pack_close();
		Str_LoadPack(idLanguage, data);
	}

	static int Mem_GetArray(byte[] src, int pos, byte[] dst) {
		System.arraycopy(src, pos, dst, 0, dst.length);
		// Writers and array readers return the position after the bytes they touched.
		return pos + dst.length;
	}

	static byte Mem_GetByte(byte[] p, int pos) {
		return p[pos];
	}

	// little endian readers and writers
	static int Mem_GetInt(byte[] p, int pos) {
		return (p[pos] & 0xFF)
				| ((p[pos + 1] & 0xFF) << 8)
				| ((p[pos + 2] & 0xFF) << 16)
				| ((p[pos + 3] & 0xFF) << 24);
	}

	static long Mem_GetLong(byte[] p, int pos) {
		return (long) (p[pos] & 0xFF)
				| ((long) (p[pos + 1] & 0xFF) << 8)
				| ((long) (p[pos + 2] & 0xFF) << 16)
				| ((long) (p[pos + 3] & 0xFF) << 24)
				| ((long) (p[pos + 4] & 0xFF) << 32)
				| ((long) (p[pos + 5] & 0xFF) << 40)
				| ((long) (p[pos + 6] & 0xFF) << 48)
				| ((long) (p[pos + 7] & 0xFF) << 56);
	}

	static short Mem_GetShort(byte[] p, int pos) {
		// Bytes 0x34, 0x12 give 0x1234; the result is signed.
		return (short) (((p[pos + 1] & 0xFF) << 8) | (p[pos] & 0xFF));
	}

	static int Mem_SetArray(byte[] p, int pos, byte[] src) {
		System.arraycopy(src, 0, p, pos, src.length);
		return pos + src.length;
	}

	static int Mem_SetByte(byte[] p, int pos, int value) {
		p[pos] = (byte) value;
		return pos + 1;
	}

	static int Mem_SetInt(byte[] p, int pos, int value) {
		p[pos++] = (byte) (value & 0xFF);
		p[pos++] = (byte) ((value >>> 8) & 0xFF);
		p[pos++] = (byte) ((value >>> 16) & 0xFF);
		p[pos++] = (byte) ((value >>> 24) & 0xFF);
		return pos;
	}

	static int Mem_SetLong(byte[] p, int pos, long value) {
		p[pos++] = (byte) (value & 0xFFL);
		p[pos++] = (byte) ((value >>> 8) & 0xFFL);
		p[pos++] = (byte) ((value >>> 16) & 0xFFL);
		p[pos++] = (byte) ((value >>> 24) & 0xFFL);
		p[pos++] = (byte) ((value >>> 32) & 0xFFL);
		p[pos++] = (byte) ((value >>> 40) & 0xFFL);
		p[pos++] = (byte) ((value >>> 48) & 0xFFL);
		p[pos++] = (byte) ((value >>> 56) & 0xFFL);
		return pos;
	}

	static int Mem_SetShort(byte[] p, int pos, short value) {
		p[pos++] = (byte) (value & 0xFF);
		p[pos++] = (byte) ((value >>> 8) & 0xFF);
		return pos;
	}

	private static void LoadMap(int lnIDX) throws Exception {
		pack_open(LEVEL_F_MAP[lnIDX]);
		s_mapDataF = ReadTileMap(8);
		s_mapFlipF = ReadFlipMap(10);
		// ReadTileMap leaves the size of the map it read in s_mapTWidth and s_mapTHeight, so they
		// are copied before the next read.
		s_mapFTWidth = s_mapTWidth;
		s_mapFTHeight = s_mapTHeight;
		pack_close();

		pack_open(s_levelPack[lnIDX]);
		s_mapDataP = ReadTileMap(1);
		s_layerFTWidth = s_mapTWidth;
		s_layerFTHeight = s_mapTHeight;
		s_mapDataB = ReadTileMap(4);
		s_mapFlipB = ReadFlipMap(6);
		// Tiles are 24 pixels, e.g. 100 tiles wide gives 2400.
		s_mapWidth = s_mapTWidth * 24;
		s_mapHeight = s_mapTHeight * 24;
		pack_close();

		for (int i = 0; i < s_mapDataP.length; i++) {
			// -1 tiles in the P layer become 0.
			if (s_mapDataP[i] == -1) {
				s_mapDataP[i] = 0;
			}
		}

		s_stack_phy_index = -1;
	}

	private static String[] s_levelPack = {
		"/3",
		"/4",
		"/5",
		"/6",
		"/7",
		"/8",
		"/9",
		"/10",
		"/11",
		"/12",
		"/13",
		"/14",
		"/15",
	};

	private static final String[] LEVEL_F_MAP = {
		"/3",
		"/3",
		"/3",
		"/6",
		"/7",
		"/8",
		"/9",
		"/10",
		"/11",
		"/11",
		"/11",
		"/14",
		"/11",
	};

	private static int currentLanguage = -1;

	private static void LoadFonts() throws Exception {
		pack_open("/1");
		s_sprFont = LoadSprite(0);
		pack_close();
	}

	private static void LoadMath() throws Exception {
		pack_open("/24");
		pack_positionAtData(0);
		s_cos = new int[256];
		// 256 entries, each read as a 32-bit value.
		for (int i = 0; i < 256; i++) {
			s_cos[i] = pack_read32();
		}
		pack_close();
	}
}
