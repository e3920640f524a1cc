package com.solsatra.android.GloftASCR;

// -----------------------------------------------------------------------------------------------------
// cActor  -  游戏角色类
// -----------------------------------------------------------------------------------------------------
public class cActor extends cActor2 implements mldata {

    // 死亡动画开始后置为true
    private boolean IsFinishAttack = false;

    // 检测侧面三格内上下两行是否都没有阻挡
    private boolean CheckRotateLadder(boolean bLeft) {
	int mov = bLeft ? -1 : 1;
	int x = bLeft ? _rect[0] / 24 : _rect[2] / 24;
	// The scan covers three columns starting at the edge column itself, on the rows one tile
	// inside the rect's top and bottom. Tiles are 24 px.
	int max_y = _rect[3] / 24 - 1;
	int min_y = _rect[1] / 24 + 1;
	for (int i = 0; i < 3; i++) {
	    if (cGame.GetTilesetP(x, max_y) > 12)
		return false;
	    if (cGame.GetTilesetP(x, min_y) > 12)
		return false;
	    x += mov;
	}
	return true;
    }

    // 根据链接角色的类型和当前动画判断是否创建光球
    private boolean CheckOrbsCreate() {
	if (_link == null)
	    return false;
	switch (_link.m_actorType) {
	case 3:
	    if (_link._nCrtAnim == 1
		    || _link._nCrtAnim == 18)
		return true;
	    break;
	case 4:
	    if (_link._nCrtAnim == 58
		    || _link._nCrtAnim == 68)
		return true;
	    break;
	case 7:
	    if (_link._nCrtAnim == 23)
		return true;
	    break;
	case 11:
	    if (_link._nCrtAnim == 0 || _link._nCrtAnim == 43)
		return true;
	    break;
	case 12:
	    if (_link._nCrtAnim == 5)
		return true;
	    break;
	case 17:
	    if (_link._nCrtAnim == 61)
		return true;
	    break;
	case 21:
	    if (_link._nCrtAnim == 28)
		return true;
	    break;
	case 23:
	    if (_link._nCrtAnim == 80)
		return true;
	    break;
	case 32:
	    if (_link._nCrtAnim == 44)
		return true;
	    break;
	}
	return false;
    }

    // 检查与另一个物体之间是否存在障碍
		private boolean CheckPhysicalToObject(cActor act) {
				int _smallTile = 12;
				// Walks the tile line between the two rect centers with Bresenham steps. It
				// returns true on the first tile of 12 or more.
				int ax1 = (_rect[0] + _rect[2]) >> 1;
				int ay1 = (_rect[1] + _rect[3]) >> 1;
				int ax2 = (act._rect[0] + act._rect[2]) >> 1;
				int ay2 = (act._rect[1] + act._rect[3]) >> 1;

				int sx = ax1 / 24;
				int ex = ax2 / 24;
				int sy = ay1 / 24;
				int ey = ay2 / 24;
				int dx = ex - sx;
				int dy = ey - sy;

				int ux = 1;
				if (dx < 0) {
						dx = -dx;
						ux = -1;
				}
				int uy = 1;
				if (dy < 0) {
						dy = -dy;
						uy = -1;
				}

				// The loop stops on reaching the end tile, so that tile is never tested. Both
				// centers in one tile give false.
				if (dx > dy) {
						// The error term starts at half the major span so the minor-axis steps
						// fall evenly. A walk from tile (2,5) to (6,7) moves up a row on every
						// second x step.
						int ecurr = dx >> 1;
						while (sx != ex) {
								if (cGame.GetTilesetP(sx, sy) >= _smallTile)
										return true;
								sx = sx + ux;
								ecurr = ecurr + dy;
								if (ecurr > dx) {
										sy = sy + uy;
										ecurr = ecurr - dx;
								}
						}
				} else {
						int ecurr = dy >> 1;
						while (sy != ey) {
								if (cGame.GetTilesetP(sx, sy) >= _smallTile)
										return true;

								sy = sy + uy;
								ecurr = ecurr + dx;
								if (ecurr > dy) {
										sx = sx + ux;
										ecurr = ecurr - dy;
								}
						}
				}

				return false;
		}

    // 测试主角是否在此角色的攻击距离内
    private boolean CheckPlayerInDistance(int dis) {
	int dx = cGame.s_assassin.m_pX - m_pX;
	int dy = cGame.s_assassin.m_pY - m_pY;
	if (dx < 0)
	    dx = -dx;
	if (dy < 0)
	    dy = -dy;
	// This is a box test, not a radius. The vertical tolerance is always 15 px whatever dis is.
	if (dx <= dis && dy <= 15)
	    return true;
	return false;
    }

    // 前方有墙时停止水平移动
    private void CitizenCheckCollide() {
	int _smallTile = 12;
	int dx = m_pX - cGame.s_assassin.m_pX;
	int dy = m_pY - cGame.s_assassin.m_pY;
	int dir = m_flipX ? -1 : 1;
	int l = m_pX / 24 + dir;
	int m = m_pY / 24 - 2;
	if ((cGame.GetTilesetP(l, m)) >= _smallTile) {
	    m_vX = 0;
	}
    }

    // 剪裁直线
    public static boolean Cohen_Sutherland_LineClipping(int x0, int y0,
	    int x1, int y1, int xmin, int ymin, int xmax, int ymax) {
	int code0 = CompOutcode(x0, y0, xmin, ymin, xmax, ymax);
	int code1 = CompOutcode(x1, y1, xmin, ymin, xmax, ymax);
	int x = 0;
	int y = 0;
	// A side bit is only tested when one endpoint lies past that side and the other does not, so
	// the divisor is never zero.
	while ((code0 | code1) != 0) {
	    if ((code0 & code1) != 0) {
		return false;
	    }
	    int code = ((code0 != 0) ? code0 : code1);
	    if ((code & 0x1) != 0) {
		x = x0 + ((x1 - x0) * (ymax - y0)) / (y1 - y0);
		y = ymax;
	    } else if ((code & 0x2) != 0) {
		x = x0 + ((x1 - x0) * (ymin - y0)) / (y1 - y0);
		y = ymin;
	    } else if ((code & 0x4) != 0) {
		y = y0 + ((y1 - y0) * (xmax - x0)) / (x1 - x0);
		x = xmax;
	    } else if ((code & 0x8) != 0) {
		y = y0 + ((y1 - y0) * (xmin - x0)) / (x1 - x0);
		x = xmin;
	    }
	    if (code == code0) {
		x0 = x;
		y0 = y;
		code0 = CompOutcode(x0, y0, xmin, ymin, xmax, ymax);
	    } else {
		x1 = x;
		y1 = y;
		code1 = CompOutcode(x1, y1, xmin, ymin, xmax, ymax);
	    }
	}
	// Only reports whether any part of the segment lies inside the box. The clipped points are not
	// returned.
	return true;
    }

    public static int CompOutcode(int x, int y, int xmin, int ymin, int xmax,
	    int ymax) {
	int code = 0;
	if (y > ymax)
	    code |= 0x1; // Set bit 0
	if (y < ymin)
	    code |= 0x2; // Set bit 1
	if (x > xmax)
	    code |= 0x4; // Set bit 2
	if (x < xmin)
	    code |= 0x8; // Set bit 3
	return code;
    }

    // 画一条虚线
    public static void DrawAimLine(javax_microedition_lcdui_Graphics g,
	    cSprite sprite, int frm, int x0, int y0, int x1, int y1) {
	// Inputs are in 1/256 px. The camera is shifted into the same units to get screen coordinates.
	x0 = x0 - (cGame.s_cameraX << 8);
	x1 = x1 - (cGame.s_cameraX << 8);
	y0 = y0 - (cGame.s_cameraY << 8);
	y1 = y1 - (cGame.s_cameraY << 8);
	int dis = cGame.fastDistance(x0 - x1, y0 - y1);
	int num;
	// Frame 75 gets a dot every 5 px (1280/256), other frames every 10 px. A 100 px line draws 20
	// or 10 dots.
	if (frm == 75) {
	    // 小块
	    num = dis / 1280;
	} else {
	    // 大块
	    num = dis / 2560;
	}
	if (num == 0)
	    sprite.PaintFrame(g, frm, x1, y1, 0, 0, 0);
	else {
	    // Dots start at x0 and stop one step short of x1. The integer step can leave the last dot
	    // a little short.
	    int dx = (int) ((x1 - x0) / num);
	    int dy = (int) ((y1 - y0) / num);
	    for (int i = 0; i < num; i++) {
		int x = x0 + dx * i;
		int y = y0 + dy * i;
		x = x >> 8;
		y = y >> 8;
		sprite.PaintFrame(g, frm, x, y, 0, 0, 0);
	    }
	}
    }

    // 弓箭手的状态机器转换和动作控制
		private void UpdateArcher() {
				// Set every frame. Only the idle and cancel branches clear it again.
				m_state = 1;// 表示正在攻击

				switch (_nCrtAnim) {// 判断弓箭手的当前动画状态
				case 58:
						// There is no break here, so 58 drops its son and then runs the case 69
						// handling.
						_son = null;
				case 69: {
						m_state = 0;// 清除正在攻击状态标识
						m_Timer = 15;
						m_vX = 0;// 水平移动速度为静止

						// 如果主角在视域内
						if (CheckPlayerInsight()) {
								if (_nCrtAnim == 69) {
										AddEffect(10, m_flipX, m_pX, m_pY);
										SetAnim(68);
								} else {
										AddEffect(9, m_flipX, m_pX, m_pY);
										SetAnim(64);
								}
						}
				}
						break;

				case 59:
						_son = null;
						m_vX = 0;
						m_flipX = (cGame.s_assassin.m_pX - m_pX) < 0;
						if ((cGame.GetTilesetP(_rect[0] / 24, _rect[3] / 24 - 1) < 12)
										&& (cGame.GetTilesetP(_rect[2] / 24, _rect[3] / 24 - 1) < 12)) {
								m_vX = m_flipX ? 768 : -768;
						}

						if (IsAnimEnded())
								SetAnim(62);
						break;

				case 60:
				case 65:
						m_vX = 0;
						// Both returns skip the fall check and the hit check below for these
						// animations.
						if (IsAnimEnded()) {
								cGame.s_assassin.DestroySonActor();
								SetAnim(61);
								// 掉落物品
								if (m_GoodsType == 1) {
										CreateTempActor(16, 15, 0, 201);
										s_tempActor.m_flipX = false;
										s_tempActor._posX = (m_pX - 70) << 8;
										s_tempActor._posY = (m_pY - 30) << 8;
										s_tempActor.m_pX = (m_pX - 70);
										s_tempActor.m_pY = (m_pY - 30);
										s_tempActor.m_aX = s_tempActor.m_aY = s_tempActor.m_vX = s_tempActor.m_vY = 0;
										s_tempActor.GetRect();
										cGame.AddActor(s_tempActor);
										return;
								}
						}
						return;

				case 61:
						DestroySonActor();
						m_vY = 0;
						m_vX = 0;
						_flags |= 0x40;
						return;

				case 62:
						CheckEnvironment(true);
						m_flipX = (cGame.s_assassin.m_pX - m_pX) > 0;
						m_vX = m_flipX ? -2048 : 2048;
						if ((Math.abs(cGame.s_assassin.m_pX - m_pX) < 144)
										&& !IsFaceWall() && isOnGround()) {
								break;
						}
						m_flipX = (cGame.s_assassin.m_pX - m_pX) < 0;
						m_vX = 0;
						SetAnim(58);
						break;

				case 63:
				case 67:
						if (IsAnimEnded()) {
								m_state = 0;// 清除正在攻击状态标识
								m_Timer = 15;

								if (_nCrtAnim == 67) {
										SetAnim(69);
								} else {
										SetAnim(58);
								}
								cGame.s_assassin.DestroySonActor();
						}
						break;

				case 64:
				case 68:
						if (!CheckPlayerInsight()) {
								m_state = 0;// 清除正在攻击状态标识
								if (_nCrtAnim == 68) {
										SetAnim(69);
								} else {
										SetAnim(58);
								}

								cGame.s_assassin.DestroySonActor();
						} else if ((Math.abs(cGame.s_assassin.m_pX - m_pX) < 48)
										&& !IsBackWall() && isBackGround()) {
								m_flipX = (cGame.s_assassin.m_pX - m_pX) < 0;
								SetAnim(66);
						}

						m_Timer--;
						if (IsAnimEnded()) {
								_flags |= 0x40;
						}

						// 计时结束且箭可用时射箭
						if ((m_Timer <= 0) && (cGame.s_arrow._flags & 0x80) != 0) {
								if (_nCrtAnim == 68) {
										SetAnim(67);
								} else {
										SetAnim(63);
								}

								_flags &= (~0x40);
								// (a+b)<<7 is the attack rect center in 1/256 px.
								s_scanX1 = (_rectAtt[0] + _rectAtt[2]) << 7;
								s_scanY1 = (_rectAtt[1] + _rectAtt[3]) << 7;
								// The arrow aims at the screen edge on the player's side, at its
								// own height.
								s_scanX2 = (cGame.s_assassin.m_pX - m_pX) < 0 ? (cGame.s_cameraX << 8)
												: ((cGame.s_cameraX + 480) << 8);
								s_scanY2 = (_rectAtt[1] + _rectAtt[3]) << 7;

								cGame.s_arrow.m_flipX = m_flipX;
								cGame.s_arrow._posX = s_scanX1;
								cGame.s_arrow._posY = s_scanY1;
								cGame.s_arrow.m_pX = s_scanX1 >> 8;
								cGame.s_arrow.m_pY = s_scanY1 >> 8;
								// Clearing 0x80 claims the single shared arrow. Another shot waits
								// until that flag is set again.
								cGame.s_arrow._flags &= (~0x80);
								// Subtracting 30, adding 10 and dividing by 20 rounds to the
								// nearest 20 step. A direction of 75 gives frame 2.
								cGame.s_arrow._nCrtAFrame = (cGame.dirTo(
												s_scanX2 - s_scanX1,
												s_scanY2 - s_scanY1)
												- 30 + 10)
												/ 20;
								cGame.s_arrow.GetRect();
						}
						break;

				case 66:
						_son = null;
						CheckEnvironment(true);
						m_vX = m_flipX ? 512 : -512;
						cGame.s_assassin.DestroySonActor();
						if (IsAnimEnded()) {
								m_flipX = (cGame.s_assassin.m_pX - m_pX) > 0;
								SetAnim(62);
						}
						break;

				case 70: // 下落中
						_son = null;
						// Landing happens only when the tile below reads exactly 20.
						if (cGame.GetTilesetP(m_pX / 24, m_pY / 24 + 1) == 20) {
								SetAnim(61);
								m_aY = m_vY = 0;
						}
						break;

				default:
						break;
				}

				// 脚下没有地面时开始下落
				if ((cGame.GetTilesetP(m_pX / 24, m_pY / 24) < 12)
								&& (_nCrtAnim != 70)) {
						// Falling starts only once, because animation 70 blocks a restart of the
						// initial velocity.
						SetAnim(70);
						m_vX = 0;
						m_aY = 1536;
						m_vY = 5120;
				}

				if (EnemyCheckBeAttacked())// 如果主角的攻击范围打着弓箭手
				{
						cGame.s_assassin.m_blood = 3;
				} else {
						if (null == cGame.s_enemyboss)
								_flags |= 0x10;

						// 检查主角和这个角色是否有冲突,并处理相关事件
						CheckBlockAssassin();
						FireCartKillEnemy(65);
				}
		}

    // 战马动作控制
    private boolean EnemyHorseOrdinalState() {
	// -3 waits off screen, returning true without moving, and becomes -2 once on screen.
	if (m_paramY == -3) {
	    if (OnScreenTest())
		m_paramY = -2;
	    return true;
	}
	if (m_blood > 0)
	    m_vY = cGame.s_vCam;// 当前竖直方向的速度
	m_z_order = cGame.s_assassin.m_z_order;
	// Post-decrement: a value of 3 gives three frames of true with 0x80 set on horse and rider.
	if (m_paramTime-- > 0) {
	    m_vY = cGame.s_vCam;//当前竖直方向的移动速度
	    _flags |= 0x80;
	    if (null != _ride) {
		_ride._flags |= 0x80;
	    }
	    return true;
	} else {
	    _flags &= (~0x80);
	    if (null != _ride) {
		_ride._flags &= (~0x80);
	    }
	}
	return false;
    }

    // 处理战马被主角攻击的事件
    private boolean EnemyHorseCheckBeAttacked() {
	// An attack rect with equal left and right edges counts as no active attack.
	if ((cGame.s_assassin._rectAtt[0] != cGame.s_assassin._rectAtt[2])
			&& IsRectCrossing(_rect, cGame.s_assassin._rectAtt)) {
	    m_blood -= 100;
	    return true;
	}
	return false;
    }

    // 处理战马碰撞障碍物的事件
    private boolean EnemyHorseCheckCrash() {
	for (int i = 0; i < cGame.s_paint_actors_num; i++) {
	    // 检测是否碰到类型28的障碍物
	    if (cGame.s_paintActors[i].m_actorType == 28
		    && (cGame.s_paintActors[i]._nCrtAnim == 0 || cGame.s_paintActors[i]._nCrtAnim == 7)
		    && IsRectCrossing(_rect, cGame.s_paintActors[i]._rect)) {
		// Only the first matching obstacle is handled. A type 28 in animation 0 is switched to 1
		// on contact.
		if (cGame.s_paintActors[i]._nCrtAnim == 0) {
		    cGame.s_paintActors[i].SetAnim(1);
		}
		return true;
	    }
	    // 检测是否碰到类型12的障碍物
	    if (cGame.s_paintActors[i].m_actorType == 12
		    && (cGame.s_paintActors[i]._nCrtAnim == 11 || cGame.s_paintActors[i]._nCrtAnim == 12)
		    && cGame.s_paintActors[i]._rect != null
		    && IsRectCrossing(_rect, cGame.s_paintActors[i]._rect)) {
		return true;
	    }
	}
	return false;
    }

    // 控制战马死亡的动画
    private boolean EnemyHorseDie() {
	m_vY = 0;
	// Horizontal speed halves on every call while dying.
	m_vX = m_vX >> 1;
	IsFinishAttack = true;
	if (IsAnimEnded()) {
	    m_aY = 0;
	    m_aX = 0;
	    m_vY = 0;
	    m_vX = 0;
	    _flags |= 0x40;
	}
	// Removal happens only for m_logicId -1, and only once the horse is 403 px below the camera
	// top.
	if (m_logicId == -1 && m_pY > (cGame.s_cameraY + 336 + 67)) {
	    cGame.RemoveActor(this);
	    return true;
	}
	return false;
    }


    // 快速连按按键判定
    private boolean QuickPressKeyHorseNinjaFight(int key) {
	// +8 per pressed frame and -1 per idle frame, floored at 0. Reaching 40 takes at least five
	// pressed frames.
	if (cGame.IsKeyPressed(key))
	    QuickPress_key += 8;
	else
	    QuickPress_key--;
	if (QuickPress_key < 0)
	    QuickPress_key = 0;
	return QuickPress_key >= 40;
    }

    // 判断两个角色是否面对面
    private static boolean IsFaceToEachOther(cActor c1, cActor c2) {
	if (c1.m_flipX == c2.m_flipX)
	    return false;
	// A true m_flipX faces left, as in FaceToPlayer. Equal x counts as facing when c1 is not
	// flipped.
	if ((c1.m_pX > c2.m_pX) == c1.m_flipX)// 左对右右对左
	    return true;
	return false;
    }

    // 判断该角色前方是否有墙
    private boolean IsFaceWall() {
	// Checks the column next to the foot tile, on the three rows above it.
	int x = m_pX / 24 + (m_flipX ? -1 : 1);
	for (int y = 1; y <= 3; y++) {
	    if (cGame.GetTilesetP(x, m_pY / 24 - y) >= 12)
		return true;
	}
	return false;
    }

    // 判断该角色前方是否有墙
    private boolean IsFaceWall2() {
	if (_rect != null) {
	    // Checks the column past the leading rect edge over the full rect height. A null rect
	    // gives false.
	    int x = m_flipX ? _rect[0] / 24 : _rect[2] / 24;
	    x += (m_flipX ? -1 : 1);

	    int minY = _rect[1] / 24;
	    int maxY = _rect[3] / 24;
	    for (int y = minY; y <= maxY; y++)
		if (cGame.GetTilesetP(x, y) >= 12)
		    return true;
	} else {
	    return false;
	}

	return false;
    }

    // 面向主角
    private void FaceToPlayer() {
	m_flipX = cGame.s_assassin.m_pX < m_pX;
    }

    // 查找最近的敌人
    private cActor FindCloseEnemy() {
	cActor result = null;
	// Only actors within squared distance 200000 (about 447 px) qualify. On a tie the first one
	// found is kept.
	int min_t = 200000;
	int t = 0;
	for (int i = 0; i < cGame.s_paint_actors_num; i++) {
	    cActor aci = cGame.s_paintActors[i];
	    if (null == aci)
		continue;
	    if (aci.m_logicId < 0
		    && (aci.m_actorType == 26
			    || aci.m_actorType == 30
			    || aci.m_actorType == 31 || (aci.m_actorType == 28 && aci._nCrtAnim == 2) || aci.m_actorType == 34)) {
		t = ((aci.m_pX - m_pX) * (aci.m_pX - m_pX) + (aci.m_pY - m_pY)
			* (aci.m_pY - m_pY));
		if (t < min_t) {
		    result = aci;
		    min_t = t;
		}
	    }
	}
	return result;
    }
    
    // 绘制铁链
    private void PaintChain(javax_microedition_lcdui_Graphics g) {
	int fx = 0;
	int fy = 0;
	int sx = _posX >> 8;
	int sy = _posY >> 8;
	sx = sx + fx - cGame.s_cameraX;
	sy = sy + fy - cGame.s_cameraY;

	int theta = m_theta;

	int cx = cGame.Sin(theta >> 8) * 3072 >> 8;
	int cy = cGame.Cos(theta >> 8) * 3072 >> 8;
	// Adding 2880, half of 5760, rounds theta to the nearest 5760 step. Theta 0 gives frame 4, the
	// same frame as the hanging links.
	int shape = (theta + 23040 + 2880) / 5760;

	int tx = m_chn_l1;
	int tx2 = m_chn_len;
	int px = sx << 8;
	int py = sy << 8;

	// With no horizontal component, only one angled link is drawn and the rest hang straight.
	if (cx == 0)
	    tx = 1; // 竖直时只画一段
	_sprite.PaintFrame(g, 9, sx, sy, _flags, 0, 0);

	// The first link sits 12 px (3072/256) below the anchor.
	py += 3072;

	// 按角度画出的链节
	for (int i = 1; i <= tx; i++) {
	    _sprite.PaintFrame(g, shape, px >> 8, py >> 8, 0, 0, 0);
	    px += cx;
	    py += cy;
	}
	// 其余链节竖直向下
	px = px >> 8;
	py = py >> 8;
	// Links from m_chn_l1+1 to m_chn_len hang straight down, 12 px apart.
	for (int i = tx + 1; i <= tx2; i++) {
	    _sprite.PaintFrame(g, 4, px, py, 0, 0, 0);
	    py += 12;
	}
    }
}
