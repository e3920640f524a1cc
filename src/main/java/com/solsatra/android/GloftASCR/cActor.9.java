package com.solsatra.android.GloftASCR;

public class cActor extends cActor2 implements mldata {

    /**
     * Gain in health per potion, indexed by cGame.s_difficulty (40, 30, 20), so it needs one entry
     * for every difficulty value.
     */
    static final int[] HEART_HEALTHPOTION_RECOVER = { 40, 30, 20 };

	/**
	 * Per-update state machine keyed on this item's current animation. Each state either advances
	 * to a follow-up animation or reacts to overlap with cGame.s_assassin.
	 */
	private void UpdateItem2() {
        switch (_nCrtAnim) {
        case 0:
            if ((IsAssassinJumpAction(cGame.s_assassin._nCrtAnim)) && (IsRectCrossing(cGame.s_assassin._rect, _rect)) && (!((_nCrtAnim == 0x15) && (_nCrtAFrame <= 4)))) {
                cGame.s_assassin.m_pX = m_pX;
                cGame.s_assassin.m_pY = m_pY;
                // Velocities are zeroed along with the position snap, so the assassin stays on
                // this item's point instead of drifting off it.
                cGame.s_assassin.m_vX = (cGame.s_assassin.m_vY = 0);
                cGame.s_assassin.SetAnim(65);
            }
            return;
        case 1:
            if ((IsAssassinJumpAction(cGame.s_assassin._nCrtAnim)) && (IsRectCrossing(cGame.s_assassin._rect, _rect)) && (!((_nCrtAnim == 0x15) && (_nCrtAFrame <= 4)))) {
                cGame.s_assassin.m_pX = m_pX;
                cGame.s_assassin.m_pY = m_pY;
                cGame.s_assassin.m_vX = (cGame.s_assassin.m_vY = 0);
                cGame.s_assassin.SetAnim(65);
                m_Timer = 60;
            }
            // Assassin animation 0x15 cancels a pending countdown.
            if (cGame.s_assassin._nCrtAnim == 0x15) {
                m_Timer = 0;
            }
            // The timer is set to 60 on contact, counts down and then holds at 1. It fires once,
            // when it sits at 1 and the assassin is in a matching animation, and then drops to 0
            // so it cannot fire again.
            if (m_Timer > 1) {
                m_Timer--;
            }
            if ((m_Timer == 1) && ((cGame.s_assassin._nCrtAnim == 0x44) || (cGame.s_assassin._nCrtAnim == 0x42) || ((cGame.s_assassin._nCrtAnim == 0x4A) && (cGame.s_assassin.IsAnimEnded())))) {
                cGame.PlaySound(11);
                SetAnim(2);
                cGame.s_assassin.SetAnim(51);
                cActor actor = cGame.s_assassin;
                actor.m_pY += 50;
                m_Timer = 0;
            }
            return;
        case 2:
            if (IsAnimEnded()) {
                SetAnim(3);
            }
            return;
        case 0x4:
        case 0x5:
            if ((s_onGround || (s_assStandOnItem != null)) && IsRectCrossing(cGame.s_assassin._rectAtt, _rect)) {
                cGame.s_assassin.SetAnim(10);
            }
            break;
        case 7:
            m_vY = 4096;
            // Probes the tile one row below. Tile value 2, or any value of 12 or more, stops the
            // fall.
            if ((cGame.GetTilesetP(m_pX / 24, ((m_pY / 24) + 1)) == 2) || (cGame.GetTilesetP(m_pX / 24, ((m_pY / 24) + 1)) >= 0xC)) {
                m_vY = 0;
                SetAnim(8);
            }
            // Only hits when this item is still above the y stored at index 1 of the assassin's
            // rect.
            if ((IsRectCrossing(_rect, cGame.s_assassin._rect)) && (m_pY < cGame.s_assassin._rect[1])) {
                cGame.s_assassin.SendMessage(4, 0, 0, this);
            }
            return;
        case 8:
        case 12:
            m_vY = 0;
            if (IsAnimEnded()) {
                cGame.RemoveActor(this);
            }
            return;
        case 9:
            if (IsAnimEnded()) {
                SetAnim(11);
            }
            return;
        case 10:
            if (IsAnimEnded()) {
                SetAnim(7);
            }
            return;
        case 11:
            m_vY = 4096;
            if ((IsRectCrossing(_rect, cGame.s_assassin._rect)) && (m_pY < cGame.s_assassin._rect[1])) {
                cGame.s_assassin.SendMessage(4, 0, 0, this);
            }
            if ((cGame.GetTilesetP(m_pX / 24, ((m_pY / 24) + 1)) == 2) || (cGame.GetTilesetP(m_pX / 24, ((m_pY / 24) + 1)) >= 0xC)) {
                m_vY = 0;
                SetAnim(12);
            }
            return;
        case 13:
            if (IsAnimEnded()) {
                SetAnim(15);
            }
            return;
        case 14:
            if (IsAnimEnded()) {
                SetAnim(16);
            }
            return;
        case 18:
            break;
        case 20:
        case 21:
        case 22:
        case 23:
        case 24:
        case 25:
        	// Snaps y to the middle of its 24-pixel tile row, for example 50 / 24 = 2, then 2 * 24
        	// + 12 = 60.
        	m_pY = (m_pY / 24) * 24 + 12;
            m_vY = 0;
            if (cGame.GetTilesetP(m_pX / 24, m_pY / 24) != 5) {
                m_vX = 0;
                SetAnim(26);
            }
            if (_nCrtAnim == 20) {
                CheckBlockAssassin();
            }
            if (IsRectCrossing(cGame.s_assassin._rect, _rectAtt)) {
                m_vX = 0;
                cGame.s_assassin.SendMessage(4, 0, 0, this);
                if (_nCrtAnim != 20) {
                    SetAnim(26);
                }
                return;
            }
            // A product of zero or less means this item is stopped or moving toward the assassin.
            // Contact from behind is ignored.
            if ((IsRectCrossing(cGame.s_assassin._rect, _rect)) && ((m_vX * (m_pX - cGame.s_assassin.m_pX)) <= 0)) {
                if ((s_assWeapon == 0) && (cGame.IsKeyHold(0x10020))) {
                    cGame.s_assassin.SetAnim(47);
                }
            }
            if ((IsAssassinSwingSword()) && (IsRectCrossing(cGame.s_assassin._rectAtt, _rect)) && ((m_vX * (m_pX - cGame.s_assassin.m_pX)) <= 0)) {
                if (_nCrtAnim == 20) {
                    m_vX = cGame.s_assassin.m_flipX ? (-1536) : 1536;
                } else {
                    // Speeds up by a quarter and reverses, for example 1536 + 384 = 1920, giving
                    // -1920. Arithmetic shift keeps this symmetric for negative speeds: -1536
                    // becomes 1920.
                    m_vX += (m_vX >> 2);
                    m_vX = -m_vX;
                }
                // Steps to the next animation in the 20 to 25 range, so each deflection advances
                // the state. A deflection from 25 leaves the range and reaches 26.
                SetAnim(_nCrtAnim + 1);
                cGame.s_assassin.addLink(this);
                cGame.s_assassin.SetFreezeCount(2);
            }
            return;
        case 26:
            if (IsAnimEnded()) {
                cGame.s_assassin.addLink(null);
                cGame.RemoveActor(this);
            }
            return;
        case 28:
            if (cGame.s_assassin._nCrtAnim == 0x3A) {
                cGame.s_assassin.addLink(null);
            }
            // Bit 0x10 is set every update while in this state; case 4 of UpdateJARItem clears it
            // again with & -17.
            _flags |= 0x10;
            if (m_paramTime != -1) {
                addLink(cGame.GetActorByUID(m_paramTime));
                if (_link != null) {
                    // The radius is measured once, at 8 bits of extra precision, and then scaled
                    // back. Clearing m_paramTime afterwards keeps the radius fixed from then on.
                    m_paramY = cGame.fastDistance((Math.abs(m_pX - _link.m_pX)) << 8, (Math.abs(m_pY - _link.m_pY)) << 8);
                    m_paramY >>= 8;
                    m_paramTime = -1;
                }
            }
            if (_link != null) {
                // Circles the linked actor at radius m_paramY and angle m_paramX1, which advances
                // by m_paramX2 every update.
                m_pX = _link.m_pX + ((cGame.Cos(m_paramX1) * m_paramY) >> 8);
                m_pY = _link.m_pY + ((cGame.Sin(m_paramX1) * m_paramY) >> 8);
                m_paramX1 += m_paramX2;
                if (IsAssassinJumpAction(cGame.s_assassin._nCrtAnim)) {
                    if (IsRectCrossing(cGame.s_assassin._rect, _rect)) {
                        // Flag 0x100 stops the assassin from attaching here.
                        if ((cGame.s_assassin._link != this) && ((_flags & 0x100) == 0)) {
                            cGame.s_assassin.addLink(this);
                            cGame.s_assassin.SetAnim(46);
                            cGame.ClearKey();
                        }
                    } else if (cGame.s_assassin._link == this) {
                        cGame.s_assassin.addLink(null);
                    }
                }
                if (cGame.s_assassin._link == this) {
                    // While attached and in one of these animations, the assassin is pinned to
                    // this item's moving position with all motion cleared.
                    if ((cGame.s_assassin._nCrtAnim == 49) || (cGame.s_assassin._nCrtAnim == 50) || (cGame.s_assassin._nCrtAnim == 46) || (cGame.s_assassin._nCrtAnim == 47)) {
                        cGame.s_assassin.m_aY = (cGame.s_assassin.m_aX = 0);
                        cGame.s_assassin.m_vX = (cGame.s_assassin.m_vY = 0);
                        cGame.s_assassin.m_pX = m_pX;
                        cGame.s_assassin.m_pY = m_pY;
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        default:
            return;
        }
        // Only the cases that break out of the switch block the assassin
        CheckBlockAssassin();
    }

	/**
	 * Per-update logic for the JAR item family, keyed on current animation. Pickups heal, refill
	 * ammo or start dialogs.
	 */
	private void UpdateJARItem() {
        _rectNeedUpdate = true;
        switch (_nCrtAnim) {
        case 0:
        case 1:
            if ((IsAssassinStandRunAction(cGame.s_assassin._nCrtAnim)) && (IsRectCrossing(cGame.s_assassin._rect, _rect))) {
                if (cGame.TestTutorial(2)) {
                    cGame.RecordTutorial(2);
                    if (cGame.StartDialog(0, 0, 62, -1)) {
                        cGame.setGameState(21);
                    }
                }
                // A potion overfills first and is then clamped. Actor type 25 is capped at 90 and
                // every other type at cGame.s_max_hp.
                s_Goods[1] += HEART_HEALTHPOTION_RECOVER[cGame.s_difficulty];
                if (cGame.s_assassin.m_actorType == 25) {
                    if (s_Goods[1] > 90) {
                        s_Goods[1] = 90;
                    }
                } else if (s_Goods[1] > cGame.s_max_hp) {
                    s_Goods[1] = cGame.s_max_hp;
                }
                SetAnim(10);
                cGame.PlaySound(8);
            }
            break;
        case 2:
            // Plays only on the first tick of frame 1, so once per animation cycle.
            if ((_nCrtAFrame == 1) && (_nCrtTime == 0)) {
                cGame.PlaySound(18);
            }
            // Touching the attack rect damages the assassin and returns, so being struck is not
            // checked in that same update.
            if (IsRectCrossing(cGame.s_assassin._rect, _rectAtt)) {
                cGame.s_assassin.SendMessage(4, 0, 0, this);
                return;
            }
            if (IsRectCrossing(cGame.s_assassin._rectAtt, _rect)) {
                SetAnim(3);
            }
            m_flipX = m_pX < cGame.s_assassin.m_pX;
            break;
        case 3:
            if (IsAnimEnded()) {
                SetAnim(4);
            }
            break;
        case 4:
            if (IsAnimEnded()) {
                _flags &= -17;
            }
            break;
        case 5:
            CheckEnvironment(true);
            if (CheckWall()) {
                m_flipX = !m_flipX;
                m_vX = m_flipX ? -2048 : 2048;
            }
            // Both thresholds are 240. At exactly 240 the item keeps its current state.
            if (Math.abs(cGame.s_assassin.m_pX - m_pX) > 240) {
                m_vX = 0;
                SetAnim(6);
            }
            break;
        case 6:
            if (Math.abs(cGame.s_assassin.m_pX - m_pX) < 240) {
                m_flipX = m_pX < cGame.s_assassin.m_pX;
                m_vX = m_flipX ? -2048 : 2048;
                SetAnim(5);
            }
            break;
        case 0x7:
        case 0xA:
        case 0xC:
            if (IsAnimEnded()) {
                cGame.RemoveActor(this);
            }
            break;
        case 11:
            if (IsAssassinStandRunAction(cGame.s_assassin._nCrtAnim) && (IsRectCrossing(_rect, cGame.s_assassin._rect))) {
                if (cGame.s_temperature_interface._nCrtAnim == 18) {
                    cGame.s_temperature_interface.SetAnim(19);
                }
                SetAnim(12);
                cGame.PlaySound(8);
                if (cGame.StartDialog(0, 0, 34, -1)) {
                    cGame.setGameState(21);
                }
                cGame.s_assassin.SetAnim(112);
                cGame.ClearKey();
                cActor s_assassin = cGame.s_assassin;
                cGame.s_assassin.m_aY = 0;
                cGame.s_assassin.m_vY = 0;
                s_assassin.m_aX = s_assassin.m_vX = 0;
            }
            break;
        case 13:
            if (IsAssassinStandRunAction(cGame.s_assassin._nCrtAnim) && (IsRectCrossing(_rect, cGame.s_assassin._rect))) {
                SetAnim(14);
                cGame.s_assassin.SetAnim(112);
                cGame.PlaySound(8);
                cGame.ClearKey();
                cActor s_assassin2 = cGame.s_assassin;
                cGame.s_assassin.m_aY = 0;
                cGame.s_assassin.m_vY = 0;
                s_assassin2.m_aX = s_assassin2.m_vX = 0;
            }
            break;
        case 14:
            // Input is swallowed for the whole animation.
            cGame.ClearKey();
            if (IsAnimEnded()) {
                cGame.setGameState(17);
                cGame.RemoveActor(this);
                cGame.s_Alchemical_actor.SetAnim(21);
            }
            break;
        case 15:
            if (IsAssassinStandRunAction(cGame.s_assassin._nCrtAnim)) {
                // Refill is offered only when either count differs from the difficulty's full
                // amount.
                if ((s_assBombCount != WEAPON_ITEM_BOMB_COUNT[cGame.s_difficulty]) || (s_assArrowCount != WEAPON_ITEM_ARROW_COUNT[cGame.s_difficulty])) {
                    if (IsRectCrossing(cGame.s_assassin._rect, _rect)) {
                        s_assBombCount = WEAPON_ITEM_BOMB_COUNT[cGame.s_difficulty];
                        s_assArrowCount = WEAPON_ITEM_ARROW_COUNT[cGame.s_difficulty];
                        cGame.s_assassin.SetAnim(112);
                        cActor s_assassin3 = cGame.s_assassin;
                        cGame.s_assassin.m_aY = 0;
                        cGame.s_assassin.m_vY = 0;
                        s_assassin3.m_aX = s_assassin3.m_vX = 0;
                        cGame.PlaySound(8);
                        SetAnim(16);
                    }
                }
            }
            break;
        case 16:
            if (IsAnimEnded()) {
                SetAnim(15);
                if (cGame.StartDialog(0, 0, 80, -1)) {
                    cGame.setGameState(21);
                }
            }
            break;
        default:
            break;
        }
    }
}
