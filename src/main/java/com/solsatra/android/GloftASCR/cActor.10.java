package com.solsatra.android.GloftASCR;

public class cActor extends cActor2 implements mldata {

    /** FIELDS */
    public static final int[] ENEMY_JUMPGIRL_MAX_BLOOD = {
        150, 200, 250
    };
    private int lancer_wait_frames = 10;
    private boolean IsFinishAttack = false;
    // 泡泡生命/体力恢复
    static final int[] HEART_HEALTHPOTION_RECOVER = {
        40, 30, 20
    };

    /**
     * 跳跃女敌人状态更新
     */
    private void UpdateJumpGirl() {
        // 本帧是否检测受击
        boolean checkAttacked = false;
        switch (_nCrtAnim) {
            case 39:
                m_state = 0;
                // 巡逻状态
                if (CheckPlayerInsight()) {
                    SetAnim(41);
                }
                checkAttacked = true;
                break;
            case 40:
                // 跑向主角状态
                if (!IsFaceTo(cGame.s_assassin)) {
                    m_flipX = !m_flipX;
                }
                if (Math.abs(m_pX - cGame.s_assassin.m_pX) > 100) {
                    // 跑
                    m_vX = m_flipX?-2*1024:2*1024;
                } else {
                    // 靠近主角后拔出武器
                    m_vX = 0;
                    m_vY = 0;
                    SetAnim(45);
                }
                checkAttacked = true;
                break;
            case 41:
                // 发现主角
                m_state = 1;
                if (!IsFaceTo(cGame.s_assassin)) {
                    m_flipX = !m_flipX;
                }
                if (IsAnimEnded()) {
                    SetAnim(45);
                }
                checkAttacked = true;
                break;
            case 42:
                // 晕厥状态
                m_vX = 0;
                m_vY = 0;
                m_flipX = (cGame.s_assassin.m_pX - m_pX) < 0;
                // 判断是否有墙角
                if (cGame.GetTilesetP(_rect[0] / 24, _rect[3] / 24 - 1) < 12 && cGame.GetTilesetP(_rect[2] / 24, _rect[3] / 24 - 1) < 12) {
                    m_vX = m_flipX ? 768 : -768;
                }
                if (IsAnimEnded()) {
                    _son = null;
                    m_vX = m_vY = 0;
                    if (m_blood > 0) {
                        SetAnim(39);
                    } else {
                        SetAnim(43);
                    }
                }
                break;
            case 43:
                m_state = 0;
                // 死亡过程
                if (IsAnimEnded()) {
                    DestroySonActor();
                    SetAnim(44);
                }
                // The dying and dead states return early, so neither the being-hit check nor the
                // crush check runs on them.
                return;
            case 44:
                m_vX = m_vY = 0;
                _flags |= 64;
                return;
            case 45:
                // 拔刀状态
                // 判断主角是否在前方
                if (!IsFaceTo(cGame.s_assassin)) {
                    m_flipX = !m_flipX;
                }
                if (IsAnimEnded()) {
                    DestroySonActor();
                    SetAnim(46);
                }
                checkAttacked = true;
                break;
            case 46:
                // 前空翻跳起
                m_vY = -15 * 768;
                m_aY = 2*768;// 重力
                int targetX = cGame.s_assassin.m_pX;
                // A step counts as moving away when the next position, m_pX plus m_vX >> 8, ends
                // farther from the target than the current one. For example, m_pX 105, target 110
                // and m_vX 3840 (15 px) lands at 120, which is 10 away against 5, so horizontal
                // speed is dropped for the rest of the leap.
                if (Math.abs(m_pX + (m_vX >> 8) - targetX) > Math.abs(m_pX - targetX)) {
                    m_vX = 0;
                } else {
                    m_vX = m_flipX ? -5 * 768 : 5 * 768;
                }
                if (IsAnimEnded()) {
                    m_paramTime = 30;
                    SetAnim(51);
                }
                break;
            case 47:
                // 跳跃劈砍
                m_vY = 10 * 768;
                m_aY = 2 * 768;// 重力
                int targetX0 = cGame.s_assassin.m_pX;
                if (Math.abs(m_pX + (m_vX >> 8) - targetX0) > Math.abs(m_pX - targetX0)) {
                    m_vX = 0;
                }
                if(IsRectCrossing(cGame.s_assassin._rect, this._rect))
                    cGame.s_assassin.SendMessage(4, 0, 0, this);
                // 落地
                if (cGame.GetTilesetP(m_pX / 24, m_pY / 24) >= 18 || cGame.GetTilesetP(m_pX / 24, m_pY / 24 + 1) >= 18 || cGame.GetTilesetP(m_pX / 24, m_pY / 24 + 2) >= 18) {
                    if (cGame.GetTilesetP(m_pX / 24, m_pY / 24) < 18) {
                        if (cGame.GetTilesetP(m_pX / 24, m_pY / 24 + 1) >= 18) {
                            m_pY += 24;
                        } else if (cGame.GetTilesetP(m_pX / 24, m_pY / 24 + 2) >= 18) {
                            m_pY += 48;
                        }
                    }
                    m_pY = (m_pY / 24) * 24 + 1;
                    m_vX = m_vY = m_aX = m_aY = 0;

                    m_Timer = 10;
                    SetAnim(48);
                }
                break;
            case 48:
                // 靠近主角时等待交战
                // 远离主角则跑向主角，否则血量不高于一半时执行后跳
                checkAttacked = true;
                if (Math.abs(m_pX - cGame.s_assassin.m_pX) > 100) {
                    SetAnim(40);
                    break;
                }
                // This is a post-decrement, so with m_Timer set to 10 on landing the choice is
                // made on the 11th frame spent here within 100 px.
                if (m_Timer-- <= 0) {
                    // The back-jump starts once health is at or below half the difficulty's
                    // maximum. For example, on difficulty 1 that is 200 >> 1 = 100.
                    if (m_blood <= ENEMY_JUMPGIRL_MAX_BLOOD[cGame.s_difficulty] >> 1) {
                        SetAnim(52);
                    } else {
                        SetAnim(45);
                    }
                }
                break;
            case 49:
                // 冲刺站立
                if (!IsFaceTo(cGame.s_assassin)) {
                    m_flipX = !m_flipX;
                }
                m_vX = m_vY = 0;
                if (IsAnimEnded()) {
                    SetAnim(47);
                }
                break;
            case 50:
                // 挥刀准备
                m_vX = m_vY =  0;
                // 若还没接近则继续冲刺
                if (Math.abs(m_pX - cGame.s_assassin.m_pX) >= 20) {
                    SetAnim(51);
                }
                // States 50 and 51 decrement the same m_paramTime, which is set to 30 before the
                // dash. Bouncing between them does not reset it, so together they last about 31
                // frames before state 49.
                if (m_paramTime-- <= 0) {
                    SetAnim(49);
                }
                break;
            case 51:
                // 冲刺攻击
                m_vX = m_vY = 0;
                int posX0 = cGame.s_assassin.m_pX;
                m_flipX = (m_pX - posX0) > 0;
                m_vX = m_flipX ? -3 * 256 : 3 * 256;
                if (Math.abs(m_pX - posX0) < 20) {
                    SetAnim(50);
                }
                if (m_paramTime-- <= 0) {
                    SetAnim(49);
                }
                break;
            case 52:
                // 后跳攻击
                m_flipX = (m_pX - cGame.s_assassin.m_pX) > 0;
                // The hint is shown only while _son is null. The key press is honoured only once
                // _son is set, and both require the player to be within 80 px.
                if(_son == null && Math.abs(m_pX - cGame.s_assassin.m_pX) < 80)
                    UpdateQteHint(13, 45);
                // 有子物体且主角靠近时，判断 QTE 按键
                if (_son != null && Math.abs(m_pX - cGame.s_assassin.m_pX) < 80){
                    if (cGame.IsKeyPressed(0x8100)) {
                        if(!cGame.s_assassin.IsFaceTo(this))
                            cGame.s_assassin.m_flipX = !cGame.s_assassin.m_flipX;
                        cGame.s_assassin.m_vX = (cGame.s_assassin.m_flipX ? -2560 : 2560);
                        DestroySonActor();
                        UpdateQteHint(14, 45);
                        cGame.s_assassin.SetAnim(132);
                        SetAnim(54);
                        return;
                    }
                }
                if (IsAnimEnded()) {
                    UpdateQteHint(15, 45);
                    SetAnim(53);
                }
                break;
            case 53:
                // 边移动边攻击一段
                if(IsRectCrossing(cGame.s_assassin._rect, this._rectAtt))
                    cGame.s_assassin.SendMessage(4, 0, 0, this);
                m_vX = (0x800 * (m_flipX ? -1 : 1));
                if(IsAnimEnded()){
                    DestroySonActor();
                    SetAnim(45);
                }
                break;
            case 54:
                // 跳向主角
                if(_nCrtAFrame < 6){
                    cGame.s_assassin.m_vX = (0x1200 * (cGame.s_assassin.m_flipX ? -1 : 1));
                } else {
                    DestroySonActor();
                    cGame.s_assassin.m_pX = m_pX;
                    cGame.s_assassin.m_pY = m_pY;
                }
                // QTE 按键
                if(cGame.IsKeyPressed(65568)){
                    DestroySonActor();
                    UpdateQteHint(19, 45);
                    m_blood = 0;
                    SetAnim(43);
                    cGame.s_assassin.SendMessage(6, 130, m_pX, this);
                    cGame.s_assassin.DestroySonActor();
                    return;
                } else if(IsAnimEnded()){
                    DestroySonActor();
                    UpdateQteHint(20, 45);
                    SetAnim(45);
                    cGame.s_assassin.SetAnim(10);
                    cGame.s_assassin.DestroySonActor();
                    return;
                }
                break;
            case 55:
                // 跳劈落地
                m_vY = 7680;
                m_aY = 1536;// 重力
                // 落地
                if (cGame.GetTilesetP(m_pX / 24, m_pY / 24) >= 18 || cGame.GetTilesetP(m_pX / 24, m_pY / 24 + 1) >= 18 || cGame.GetTilesetP(m_pX / 24, m_pY / 24 + 2) >= 18) {
                    if (cGame.GetTilesetP(m_pX / 24, m_pY / 24) < 18) {
                        if (cGame.GetTilesetP(m_pX / 24, m_pY / 24 + 1) >= 18) {
                            m_pY += 24;
                        } else if (cGame.GetTilesetP(m_pX / 24, m_pY / 24 + 2) >= 18) {
                            m_pY += 48;
                        }
                    }
                    m_pY = (m_pY / 24) * 24 + 1;
                    m_vX = m_vY = m_aX = 0;
                    m_aY = 0;

                    m_Timer = 10;
                    if (m_blood > 0){
                        SetAnim(39);
                    } else {
                        SetAnim(43);
                    }
                }
                break;
        }
        // Being hit is only tested in the idle, run, spotted, draw and wait states. A hit sets the
        // player's m_blood to 3 and skips the crush and block checks for that frame.
        if(checkAttacked && EnemyCheckBeAttacked()){
            cGame.s_assassin.m_blood = 3;
        } else {
            // Being crushed sends her straight to state 44, bypassing the death animation in 43.
            if(CheckActorCrossed(4, 80) && _nCrtAnim != 44){
                m_vX = m_vY = 0;
                m_blood = 0;
                SetAnim(44);
            }
            CheckBlockAssassin();
        }
    }


    /**
     * 战马
     */
    private void UpdateLancerHorse() {
        // 攻击结束且离开屏幕后移除
        if (IsFinishAttack && !OnScreenTest()) {
            cGame.RemoveActor(this);
            return;
        }
        if (EnemyHorseOrdinalState()) {
            return;
        }

        switch (_nCrtAnim) {
            case 13:
                if (m_Att_action >= 2) {
                    if (m_paramTime2-- <= 0) {
                        // 冲刺时间到
                        SetAnim(15);
                        break;
                    }
                    // lancer_wait_frames starts at 10 and this method never resets it. The charge
                    // therefore trails the camera speed by 768 only for its first 10 frames.
                    if (lancer_wait_frames-- > 0) {
                        m_vY = (cGame.s_vCam - 768);
                    } else {
                        // 冲刺
                        m_vY = cGame.s_vCam;
                    }
                    break;
                }
                // 攻击结束
                if (IsFinishAttack) {
                    m_vX = 0;
                    m_vY += 0x800;
                    break;
                }
                // 左右移动
                if (_rect[2] < cGame.s_assassin._rect[0]) {
                    m_vX = 0x100;
                } else if (_rect[0] > cGame.s_assassin._rect[2]) {
                    m_vX = -0x100;
                }
                // 上下移动
                if (_rect[1] < cGame.s_assassin._rect[1]) {
                    // Vertical speed builds by 0x800 every frame the rider is off the player's
                    // band. Nothing here caps it.
                    m_vY += 0x800;
                } else if (_rect[3] > cGame.s_assassin._rect[3]) {
                    m_vY -= 0x800;
                }
                // 靠近后
                if (Math.abs(m_pY - cGame.s_assassin.m_pY) < 100) {
                    // Y轴方向接近时反向水平移动
                    if (_rect[2] < cGame.s_assassin._rect[0]) {
                        m_vX = -0x100;
                    } else if (_rect[0] > cGame.s_assassin._rect[2]) {
                        m_vX = 0x100;
                    }
                    if (Math.abs(m_pX - cGame.s_assassin.m_pX) <= 10 && !IsRectCrossing(_rect, cGame.s_assassin._rect)) {
                        break;
                    }
                    SetAnim(16);
                }
                break;
            case 14:
                // 转身状态
                if (((_rect[1] + _rect[3]) >> 1) < cGame.s_assassin._rect[1]) {
                    m_vY += 0x800;
                } else if (((_rect[1] + _rect[3]) >> 1) > cGame.s_assassin._rect[3]) {
                    m_vY -= 0x800;
                } else {
                    SetAnim(13);
                }
                break;
            case 15:
            case 17:
                // 冲刺状态/受击状态
                if (_nCrtAnim == 15) {
                    // The rider speeds upward by 2560 per frame until it reaches m_paramX2 below
                    // the camera top. Clearing m_Att_action then keeps state 13 out of the charge
                    // branch.
                    if (m_pY > (cGame.s_cameraY + m_paramX2)) {
                        m_vY -= 2560;
                    } else {
                        SetAnim(14);
                        m_Att_action = 0;
                    }
                    // A zero-width attack box means no active hit box on this animation frame.
                    if ((_rectAtt[0] != _rectAtt[2]) && IsRectCrossing(cGame.s_assassin._rect, _rectAtt)) {
                        cGame.s_assassin.SendMessage(38, 0, 0, this);
                    }
                } else {
                    if (IsAnimEnded()) {
                        SetAnim(13);
                    }
                }
                break;
            case 16:
                // 交战状态
                _son = null;
                m_vX = 0;
                m_flipX = m_pX >= cGame.s_assassin.m_pX;
                if (_rectAtt[0] != _rectAtt[2]) {
                    if (IsRectCrossing(cGame.s_assassin._rect, _rectAtt)) {
                        cGame.s_assassin.SendMessage(38, 0, 0, this);
                    }
                }
                if (IsAnimEnded()) {
                    // 交战结束，标记攻击完成
                    IsFinishAttack = true;
                    SetAnim(13);
                }
                break;
            case 18:
                // 死亡状态
                if (EnemyHorseDie()) {
                    return;
                }
                break;
            default:
                break;
        }
        int absX = Math.abs(cGame.s_assassin.m_pX - m_pX);
        // 主角在正下方附近时记录为扫描目标
        if (absX < 5 && ((cGame.s_assassin.m_pY - m_pY) > 0) && (_nCrtAnim != 18)) {
            s_scanActor = this;
        } else {
            s_scanActor = null;
        }
        if (_nCrtAnim != 17 && EnemyHorseCheckBeAttacked() && (cGame.s_assassin._nCrtAnim != 6)) {
            SetAnim(17);
        }
        CheckBlockAssassinOnHorse();
        if (m_blood <= 0 || EnemyHorseCheckCrash()) {
            SetAnim(18);
        }
        // The rider's animation and position are synced after every state change above.
        _ride.SetAnim(0);
        UpdateRidePos(true);
    }

    /**
     * 成长泡泡更新：拾取后恢复生命
     */
    private void UpdateOrbs() {
        // 按 UID 绑定链接对象
        if (m_link_UID != -1){
            if(_link == null){
                // The link is resolved from m_link_UID only once, and clearing the UID stops
                // repeat lookups.
                addLink(cGame.GetActorByUID(m_link_UID));
                m_link_UID = -1;
            }
        }
        int assPosX = cGame.s_assassin.m_pX;
        switch (_nCrtAnim) {
            case 0:
                // 成长中状态
                if (_link != null) {
                    // 动态跟随
                    m_pX = _link.m_pX;
                    m_pY = _link.m_pY;
                    if (CheckOrbsCreate()) {
                        // -129 is ~128, so bit 128 is cleared and bit 16 set.
                        _flags &= -129;
                        _flags |= 16;
                        if (IsAnimEnded()) {
                            // 飞行
                            m_vX = m_pX < cGame.s_assassin.m_pX ? 0x500 : -0x500;
                            SetAnim(1);
                        }
                    }
                }
                return;
            case 1:
                // 飞行中状态
                if (m_vX > 20 * 256) {
                    m_aX = 0;
                } else {
                    m_aX = m_pX < assPosX ? 0x500 : -0x500;
                }
                //主角Y轴与拾取物位置判断
                if (m_pY < (cGame.s_assassin._rect[1] + 3)) {
                    m_vY = (15 * 0x200);
                } else if (m_pY > cGame.s_assassin._rect[3] - 5) {
                    m_vY = (-15 * 0x200);
                } else {
                    m_vY = 0;
                }
                // 碰到主角
                if (IsRectCrossing(cGame.s_assassin._rect, this._rect)) {
                    //拾取成功
                    m_aX = m_vX = m_vY =0;
                    m_pX = cGame.s_assassin.m_pX;
                    if (_nCrtAnim == 1) {
                        // Health grows by 40, 30 or 20 depending on difficulty and is clamped to
                        // cGame.s_max_hp.
                        s_Goods[1] += HEART_HEALTHPOTION_RECOVER[cGame.s_difficulty];
                        if (s_Goods[1] > cGame.s_max_hp) {
                            s_Goods[1] = cGame.s_max_hp;
                        }
                    }

                    cGame.PlaySound(10);
                    SetAnim(2);
                }
                return;
            case 2:
                m_pX = cGame.s_assassin.m_pX;
                // 恢复后移除
                if (IsAnimEnded()) {
                    cGame.RemoveActor(this);
                }
                return;
            default:
                return;
        }
    }

    private void UpdatePushBox(){
        // Releasing also clears keys so the same press is not handled again this frame.
        if(cGame.IsKeyHold(65568) && cGame.s_assassin._link == this){
            SetAnim(0);
            cGame.s_assassin.addLink(null);
            cGame.s_assassin.SetAnim(0);
            cGame.ClearKey();
            return;
        }
        if(cGame.IsKeyHold(16398) && cGame.s_assassin._link == this){
            SetAnim(0);
            cGame.s_assassin.addLink(null);
            return;
        }
        if (cGame.IsKeyHold(4112)) {
            if(cGame.s_assassin.m_flipX){
                SetAnim(23);
                if (cGame.s_assassin._link == this){
                    cGame.s_assassin.SetAnim(86);
                } else {
                    cGame.s_assassin.SetAnim(87);
                }
                cGame.s_assassin.m_vX = -1280;
            } else if (cGame.s_assassin._link == this){
                SetAnim(23);
                // When s_assPhyLeft is 12 or more, pulling is refused and both box and player
                // stop.
                if (s_assPhyLeft >= 12){
                    SetAnim(0);
                    cGame.s_assassin.SetAnim(85);
                    cGame.s_assassin.m_vX = 0;
                } else {
                    cGame.s_assassin.SetAnim(39);
                    cGame.s_assassin.m_vX = -1280;
                }
            } else {
                SetAnim(0);
                cGame.s_assassin.SetAnim(0);
            }
        } else {
            if(cGame.IsKeyHold(8256)){
                if(!cGame.s_assassin.m_flipX){
                    SetAnim(23);
                    if (cGame.s_assassin._link == this){
                        cGame.s_assassin.SetAnim(86);
                    } else {
                        cGame.s_assassin.SetAnim(87);
                    }
                    cGame.s_assassin.m_vX = 1280;
                } else if (cGame.s_assassin._link == this){
                    SetAnim(23);
                    if (s_assPhyRight >= 12){
                        SetAnim(0);
                        cGame.s_assassin.SetAnim(85);
                        cGame.s_assassin.m_vX = 0;
                    } else {
                        cGame.s_assassin.SetAnim(39);
                        cGame.s_assassin.m_vX = 1280;
                    }
                } else {
                    SetAnim(0);
                    cGame.s_assassin.SetAnim(0);
                }
            } else {
                SetAnim(0);
                if (cGame.s_assassin._link == this){
                    cGame.s_assassin.SetAnim(85);
                } else {
                    cGame.s_assassin.SetAnim(0);
                }
                cGame.s_assassin.m_vX = 0;
            }
        }
        // The box takes the player's speed so the two move as one.
        m_vX = cGame.s_assassin.m_vX;
        if (m_vX > 0) {
            // 右移动
            int _pX = ((m_vX >> 8) + _rect[2])/24;
            if(cGame.GetTilesetP(_pX, (m_pY - 12)/24) >= 12){
                // m_Timer counts consecutive frames pushed against a wall. It is reset when the
                // box moves freely and left as is when it is still.
                m_Timer++;
                m_vX =0;
                cGame.s_assassin.m_vX = 0;
                m_pX = _pX*24 - ((_rect[2] - _rect[0])/2);
            } else {
                m_Timer = 0;
            }
        } else if (m_vX < 0){
            // 左移动
            int _pX = ((m_vX >> 8) +  _rect[0]) / 24;
            if(cGame.GetTilesetP(_pX, (m_pY - 12)/24) >= 12){
                m_Timer++;
                m_vX =0;
                cGame.s_assassin.m_vX = 0;
                m_pX = _pX*24 + 24 + ((_rect[2] - _rect[0])/2);
            } else {
                m_Timer = 0;
            }
        }
        // addlink 链接时
        if (cGame.s_assassin._link == this || cGame.s_assassin._nCrtAnim == 87) {
            // The player's box is refreshed first, then the player is set flush against the side
            // of the box they are on. The offset is the box half width plus the player's distance
            // from centre to that edge.
            cGame.s_assassin.GetRect();
            if ((cGame.s_assassin.m_pX - m_pX) <  0) {
                cGame.s_assassin.m_pX = m_pX - ((_rect[2] - _rect[0]) >> 1) - (cGame.s_assassin._rect[2] - cGame.s_assassin.m_pX);
            } else if ((cGame.s_assassin.m_pX - m_pX) > 0) {
                cGame.s_assassin.m_pX = m_pX + ((_rect[2] - _rect[0]) >> 1) + (cGame.s_assassin.m_pX - cGame.s_assassin._rect[0]);
            }
            // 推到墙边且上方无阻挡时，主角站上箱子
            if (m_Timer <= 4 || cGame.GetTilesetP(m_pX / 24, _rect[1] / 24 - 1) != 0){
                return;
            }
            SetAnim(0);
            cGame.s_assassin.m_vX = 0;
            cGame.s_assassin.m_vY = 0;
            cGame.s_assassin.SetAnim(161);
            cGame.s_assassin.addLink(null);
            m_Timer = 0;
            cGame.s_assassin.m_pX = (cGame.s_assassin.m_pX - m_pX) > 0 ? _rect[2] : _rect[0];
            s_assStandOnItem = this;
        }
    }


}
