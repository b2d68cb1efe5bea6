/*
 * Runs a pool game on a fixed 640 by 1067 virtual screen, where the integer m_GameState picks
 * which logic routine p_OnUpdateInRender runs and which draw routine p_OnRender runs each frame.
 * p_OnRender runs the logic first and then draws. Loading fills the images, sounds, balls, pockets
 * and hot spots once, and the menu-type screens share a press-then-release pattern: a region code
 * is stored in m_mTouched while the finger is down and acted on in the first frame it is up. In
 * play, p_F_PlayTouch aims and powers the cue ball, p_F_MoveBalls steps friction, ball and cushion
 * contacts and pocketing, and p_F_BallsDoneMoving settles fouls, strikes and the win once the
 * table is still. Settings, scores and in-game values live in one saved string of name@value
 * entries handled by p_F_SaveVFile and p_F_LoadVFile. Many routines loop with the shared field
 * m_i, so a loop over m_i depends on its callees leaving m_i alone.
 */
package com.lansalia.poolsol;

class c_GameCore extends c_App{
	/**
	 * Ad view handle fetched in p_OnCreate; m_admobLayout is the layout code passed when the view
	 * is shown.
	 */
	BBAdmob m_admob = null;
	int m_admobLayout = 2;
	c_MyTimer m_dt = null;
	c_Image m_screenAtlas = null;
	c_Image m_screenAtlas2 = null;
	c_Image m_screenLoadingGameImage = null;
	/**
	 * Volume slider geometry. p_OnCreate replaces these defaults, and the replaced padding and
	 * width are what the options and pause screens use to turn a touch x into a volume.
	 */
	int m_VolBarY1 = 119;
	int m_VolBarY2 = 124;
	int m_VolBarY3 = 119;
	int m_VolBarWidth = 84;
	int m_VolBarPadding = 270;
	c_Image m_FontBlack = null;
	c_Image m_FontShadow = null;
	c_Image m_FontWhite = null;
	/**
	 * m_NeedLoad is set by p_GS_Render_Loading after the loading screen has been drawn once, and
	 * m_Loaded guards the one-time asset load in p_GS_Loading; fade transitions clear both again.
	 */
	boolean m_NeedLoad = false;
	boolean m_Loaded = false;
	/**
	 * Chooses the routines in the two dispatchers: 1 p_GS_Loading, 2 p_GS_Menu, 3 p_GS_Options, 4
	 * p_GS_Credits, 5 p_GS_HowToPlay, 6 the pre-game wait, 7 p_GS_Play, 9 p_GS_Paused drawn over
	 * the table, 14 p_GS_Rules.
	 */
	int m_GameState = 0;
	boolean m_mHideBG = false;
	/**
	 * Code of the region or button under the finger. It is set while the touch is down and acted
	 * on in the first frame with no touch, then reset to 0. The same number can mean different
	 * actions in different states.
	 */
	int m_mTouched = 0;
	boolean m_choosingPlayers = false;
	/**
	 * 0 means no popup, 1 the yes/no erase prompt (codes 11 and 12), and 2 the previous/next popup
	 * (codes 26 and 27).
	 */
	int m_ShowingDialog = 0;
	int m_onRule = 0;
	int m_MusicSetting = 0;
	float m_VolumeSetting = 0.5f;
	/**
	 * m_delta is what p_F_UpdateTime gets back from the timer call and m_dtd is the timer's own
	 * delta field; game counters and timers advance by m_dtd.
	 */
	float m_delta = 0.0f;
	float m_dtd = 0.0f;
	boolean m_mGameOver = false;
	boolean m_mTouching = false;
	boolean m_firstMove = false;
	float m_mx = 0.0f;
	float m_my = 0.0f;
	boolean m_pickingEnglish = false;
	/**
	 * Index 0 is the cue ball and 1 to 15 are the object balls. The elements are created in
	 * p_GS_Loading, so every play routine depends on that load having run first.
	 */
	c_Ball[] m_balls = new c_Ball[16];
	/**
	 * Start and current position of the large spin-picker handle. On release with code 29, the
	 * handle's offset from its start, scaled by 0.3305, moves the cue ball's english point: a drag
	 * 30 units left puts englishX about 9.9 below englishStartX.
	 */
	float m_englishBigStartX = 271.0f;
	float m_englishBigX = 0.0f;
	float m_englishBigStartY = 446.0f;
	float m_englishBigY = 0.0f;
	boolean m_pickingPocket = false;
	int m_i = 0;
	/**
	 * Slots 1 to 6 hold the pocket centres set in p_GS_Loading. Slot 0 is created but never
	 * positioned, so the pocket loops start at 1.
	 */
	c_Pocket[] m_pockets = new c_Pocket[7];
	/**
	 * −1 until a pocket is chosen with the pocket picker.
	 */
	int m_pickedPocket = -1;
	/**
	 * True while the cue ball may be dragged. It is set for a new game and after each
	 * ball-in-hand, and cleared when the shoot button is pressed.
	 */
	boolean m_placingBall = false;
	boolean m_holdingBall = false;
	/**
	 * Cushion bounds copied from the shared table constants when the object is built; cue-ball
	 * placement keeps the ball 20 units inside them.
	 */
	float m_table_left = bb_.g_TABLE_LEFT;
	float m_table_right = bb_.g_TABLE_RIGHT;
	/**
	 * Shots taken this game, counted when the shoot button is released. At 0 the cue ball may only
	 * be placed at y ≥ TABLE_MID. At 1, during the first shot, a stronger power factor applies.
	 * Combo glows and no-sink strikes only count once it is above 1.
	 */
	int m_MYSCORE = 0;
	float m_table_top = bb_.g_TABLE_TOP;
	float m_table_bottom = bb_.g_TABLE_BOTTOM;
	/**
	 * Set by a ball check when the tested ball overlaps another, and by the aim trace when a
	 * cushion is reached. Callers clear it before a check and read it after.
	 */
	boolean m_hitSomething0 = false;
	/**
	 * Highest ball index, not a count: ball loops run from 0 to 15 inclusive.
	 */
	int m_MAX_BALLS = 15;
	/**
	 * True from the moment a shot launches until every ball is still, no ball is heading to a
	 * pocket and none is fading. Aim recording, cushion sounds and the combo logic all branch on
	 * it.
	 */
	boolean m_mBallsMoving = false;
	/**
	 * m_comboBall and m_comboCount follow the chain of balls struck in succession. m_colCount
	 * counts ball-to-ball contacts in the current shot and stays 0 only when no ball touched
	 * another.
	 */
	int m_comboBall = 0;
	int m_comboCount = 0;
	int m_colCount = 0;
	/**
	 * 1 turns sound effects on; p_F_LoadOptions reads it from storage with a default of 1.
	 */
	int m_SoundSetting = 0;
	/**
	 * Ball sounds rotate through channels 0 to 5, moving on only after more than 5 units of m_dtd
	 * have built up in m_lastBallSound since the last move.
	 */
	int m_ballSndChannel = 0;
	float m_lastBallSound = 0.0f;
	/**
	 * Cushion contacts counted by p_F_CheckBumpers. It is reset at each aim trace and at shot
	 * launch, and it chooses between the hard, soft and silent cushion sounds.
	 */
	int m_colBmpCount = 0;
	/**
	 * Index of the last ball the tested ball touched; the aim trace uses it to draw the struck
	 * ball's path.
	 */
	int m_cball = -1;
	/**
	 * Unit vector of the last collision normal with x negated, rewritten by each collision
	 * response.
	 */
	float m_px0 = 0.0f;
	float m_py0 = 0.0f;
	boolean m_didAim = false;
	boolean m_didAim2 = false;
	/**
	 * Aim angle in degrees. p_F_DrawAimLine traces along (sin θ, −cos θ), so 0 points up the
	 * screen and 90 to the right. p_F_LookForComputerShot also overwrites it while searching.
	 */
	float m_theta = 0.0f;
	/**
	 * Scratch copies that keep every ball's position and rotation while the aim trace moves the
	 * real balls, so the trace can be undone.
	 */
	c_Ball[] m_simballs = new c_Ball[16];
	/**
	 * Cue sprite rotation, aim direction and position. The cue is drawn 200 units behind the cue
	 * ball along the aim and pulled further back as power builds.
	 */
	float m_cueRot = 0.0f;
	float m_cueXVel = 0.0f;
	float m_cueYVel = 0.0f;
	float m_cueX = 0.0f;
	float m_cueY = 0.0f;
	/**
	 * Start and end of the struck ball's guide line. A −1 in the first pair means no ball was hit,
	 * and the drawing code then skips the line.
	 */
	float m_pxb1 = 0.0f;
	float m_pyb1 = 0.0f;
	float m_pxb2 = 0.0f;
	float m_pyb2 = 0.0f;
	/**
	 * m_hitBumper is set by p_F_CheckBumpers. m_hitBumper2 is set when the aim trace clamps the
	 * ball to the outer table limits, and then no rebound line is drawn.
	 */
	boolean m_hitBumper = false;
	boolean m_hitBumper2 = false;
	boolean m_hasBumperCol = false;
	/**
	 * Contact point where the aim trace stopped, drawn as a circle, and the end of the rebound or
	 * deflection line from it. p_F_PlayTouch also keeps the raw touch point in m_px and m_py
	 * before tracing.
	 */
	float m_px = 0.0f;
	float m_py = 0.0f;
	float m_px2 = 0.0f;
	float m_py2 = 0.0f;
	/**
	 * m_mShooting is true while the shoot button is held and the power bar swings. m_mTakeShot is
	 * set on release and drives the stroke animation in p_F_MoveBalls until the ball is struck.
	 */
	boolean m_mShooting = false;
	float m_pySlope = 0.0f;
	float m_pxSlope = 0.0f;
	boolean m_mTakeShot = false;
	boolean m_mFirstShot = false;
	/**
	 * The countdown in p_GS_Play starts only once this turns false on release of the first shot.
	 */
	boolean m_firstShot = true;
	float m_startFineAimY = -1.0f;
	/**
	 * Current player. When it is not 1 and player 2 is flagged as thinking, p_GS_Play runs one
	 * step of the computer shot search per frame.
	 */
	int m_onPlayer = 1;
	/**
	 * Search cursor for p_F_LookForComputerShot: ball 1 to 15, pocket 1 to 6, and the hot-spot
	 * slot for that pair. Each call checks one pair and then advances the cursor.
	 */
	int m_mOnBall = 1;
	/**
	 * Aim targets for the computer search, set a little inside each real pocket centre; pocket 1
	 * is at (61, 179) and its target at (76, 194).
	 */
	c_Pocket[] m_pocketsB = new c_Pocket[7];
	int m_mOnPocket = 1;
	/**
	 * p_GS_Loading creates six hot spots per object ball, 90 in all. Each holds a candidate
	 * contact spot and whether the paths through it are clear.
	 */
	c_HotSpot[] m_hotSpots = new c_HotSpot[91];
	int m_mOnCheckShot = 0;
	/**
	 * While aiming, this is half of (POWER_Y − POWER_MIN_Y). During the stroke it counts up by 10
	 * per frame until the ball is struck.
	 */
	float m_cuePOWER = 0.0f;
	/**
	 * m_ballsSunk lists, in order, the balls that finished dropping this shot, with m_onSunk as
	 * the next free slot; both are reset when a shot launches.
	 */
	int m_onSunk = 0;
	int[] m_ballsSunk = new int[16];
	/**
	 * Object balls captured by pockets in the current shot. A shot that ends with 0 breaks the
	 * m_inarow streak and, after the first shot, adds a strike.
	 */
	int m_incount = 0;
	int m_pocket8Ball = -1;
	/**
	 * Each pocketed ball adds 100 times the current streak length, so three balls sunk with no
	 * empty shot between them score 100 + 200 + 300 = 600.
	 */
	int m_inarow = 0;
	int m_MYPOINTS = 0;
	/**
	 * Balls pocketed while at least second in a combo chain; each is worth 1000 bonus points at
	 * game end.
	 */
	int m_comboScore = 0;
	int m_lastBallIn = -1;
	/**
	 * Cue-ball start spot for the rack. p_F_BallInHand places the ball 32 units lower and walks it
	 * up from there.
	 */
	int m_CUE_START_X = 265;
	int m_CUE_START_Y = 912;
	/**
	 * m_didWin sends p_F_SetGameOver into scoring; m_ball8In marks that the 8 ball dropped early,
	 * which cancels all points.
	 */
	boolean m_didWin = false;
	boolean m_ball8In = false;
	/**
	 * Fouls, plus shots after the first that pocketed nothing. 0, 1 or 2 strikes earn 16000, 6000
	 * or 1000 bonus points, and the play screen shades one box per strike, up to three.
	 */
	int m_strikeCount = 0;
	/**
	 * Rack geometry: apex ball position, the horizontal step between a ball and the next row's
	 * offset (half the spacing inside a row), and the vertical distance between rows.
	 */
	int m_FB_X = 265;
	int m_FB_Y = 400;
	int m_FB_CR = 15;
	int m_FB_CD = 29;
	int m_InGame = 0;
	int m_bonusPoints = 0;
	int m_strikeBonusPoints = 0;
	int m_comboTotal = 0;
	/**
	 * Remaining time, which is also the time bonus. p_GS_Play takes one off per 2.0 of accumulated
	 * m_dtd after the first shot and ends the game when it would go below 0.
	 */
	int m_timeCount = 10000;
	/**
	 * Horizontal shift of the results text: 0 for the top grade, 5 otherwise.
	 */
	int m_scoreOffset = 0;
	String m_letterGrade = "";
	int m_TIMESPLAYED = 0;
	int m_MYAVERAGE = 0;
	int m_MYBESTPOINTS = 0;
	/**
	 * Top scores, best first. Eight are shown and saved; the extra slots absorb the shift when
	 * p_F_SaveHighScore inserts a new score.
	 */
	int[] m_MYBESTPOINTSALL = new int[10];
	float m_timeCountElapsed = 0.0f;
	float m_adt = 0.0f;
	/**
	 * Fade phase for the menu-type screens: 0 idle and taking input, 2 waiting to carry out the
	 * pending action, 1 settling back to 0. p_F_RenderFade sets m_DoneFading every frame, so each
	 * phase lasts a single frame.
	 */
	int m_IsFading = 0;
	int m_numPlayers = 1;
	boolean m_onlineMode = false;
	boolean m_DoneFading = true;
	boolean m_mFadeBG = false;
	float m_onFade = 1.0f;
	/**
	 * 1 once the rules have been shown before a first game. It is saved as SHOWEDRULES and cleared
	 * when saved data is erased.
	 */
	int m_showedRules = 0;
	/**
	 * 1 when the rules screen was opened from the menu, so finishing it returns there instead of
	 * starting a game.
	 */
	int m_rulesFromMenu = 0;
	boolean m_mSlidingVolume = false;
	int m_HIGHSCORE = 0;
	boolean m_mShowErase = false;
	c_Button m_popupButton_Yes_Button = null;
	c_Button m_popupButton_No_Button = null;
	c_Button m_popupButton_Prev_Button = null;
	c_Button m_popupButton_Next_Button = null;
	c_Button m_buttonMenu_PlayNow = null;
	c_Button m_buttonMenu_HowToPlay = null;
	c_Button m_buttonMenu_Options = null;
	c_Button m_buttonMenu_Credits = null;
	c_Button m_buttonMenu_MoreGames = null;
	c_Button m_buttonMenu_WWWLink = null;
	c_Button m_buttonMenu_TwitterLink = null;
	c_Button m_buttonHowToPlay_GoBack = null;
	c_Button m_buttonCredits_GoBack = null;
	c_Button m_buttonOptions_Done = null;
	c_Button m_buttonOptions_Erase = null;
	c_Button m_buttonOptions_Sound = null;
	c_Button m_buttonOptions_Music = null;
	c_Button m_buttonPaused_Done = null;
	c_Button m_buttonPaused_Play = null;
	c_Button m_buttonPaused_Sound = null;
	c_Button m_buttonPaused_Music = null;
	c_Button m_buttonGameOver_Quit = null;
	c_Button m_buttonGameOver_PlayAgain = null;
	c_Image m_pauseImage = null;
	c_Image m_tmpAd = null;
	c_Image m_screenBGImage = null;
	c_Image m_screenMenuImage = null;
	c_Image m_buttonMenu_PlayNowImage = null;
	c_Image m_buttonMenu_HowToPlayImage = null;
	c_Image m_buttonMenu_OptionsImage = null;
	c_Image m_buttonMenu_CreditsImage = null;
	c_Image m_buttonMenu_MoreGamesImage = null;
	c_Image m_buttonMenu_WWWLinkImage = null;
	c_Image m_buttonMenu_TwitterLinkImage = null;
	c_Image m_screenHowToPlayImage = null;
	c_Image m_buttonHowToPlay_GoBackImage = null;
	c_Image m_screenCreditsImage = null;
	c_Image m_buttonCredits_GoBackImage = null;
	c_Image m_screenOptionsImage = null;
	c_Image m_rulesImageAtlas1 = null;
	c_Image m_rulesImageAtlas2 = null;
	c_Image m_rulesImageScoring = null;
	c_Image m_rulesImageControls = null;
	c_Image m_buttonOptions_DoneImage = null;
	c_Image m_buttonOptions_MusicImage = null;
	c_Image m_buttonOptions_SoundImage = null;
	c_Image m_buttonOptions_EraseImage = null;
	c_Image m_buttonOptions_Slider = null;
	c_Image m_screenPausedImage = null;
	c_Image m_buttonPaused_PlayImage = null;
	c_Image m_buttonPaused_DoneImage = null;
	c_Image m_buttonPaused_MusicImage = null;
	c_Image m_buttonPaused_SoundImage = null;
	c_Image m_screenGameOverImage = null;
	c_Image m_buttonGameOver_PlayAgainImage = null;
	c_Image m_buttonGameOver_QuitImage = null;
	c_Image m_popupMsgBox = null;
	c_Image m_popupButton_Yes = null;
	c_Image m_popupButton_No = null;
	c_Image m_popupButton_Prev = null;
	c_Image m_popupButton_Next = null;
	c_Image m_popupButton_Shadow = null;
	c_Button m_popupButton_MsgBox = null;
	c_Image m_lockPickWorld = null;
	c_Image m_fadeBlockImage = null;
	c_Image m_screenLoadingLevelImage = null;
	c_Image m_gameAtlas = null;
	c_Image m_gameTable = null;
	c_Image[] m_gameBall = new c_Image[16];
	c_Image m_ballGlowGreen = null;
	c_Image m_ballGlowGold = null;
	c_Lines[] m_blines = new c_Lines[18];
	c_Image m_gamePowerBar = null;
	c_Image m_gameShootButton = null;
	c_Image m_gameBallShadow = null;
	c_Image m_gameRots = null;
	c_Image m_moveBallImage = null;
	c_Image m_cueImage = null;
	c_Image m_tableBGAtlas = null;
	c_Image m_tableBG = null;
	c_Image m_redXImage = null;
	c_Image[] m_holderballs = new c_Image[3];
	c_Image m_playerArrow = null;
	c_Image m_msgWindow = null;
	c_Image m_pickPockets = null;
	c_Image m_englishPicker = null;
	c_Image m_menuScreenImageAtlas = null;
	c_Image m_menuScreenImage = null;
	c_Image m_menuScreenGameModes = null;
	c_Image m_menuScreenOptionsPopup = null;
	c_Image m_menuScreenOptionsMusicOff = null;
	c_Image m_menuScreenOptionsSoundOff = null;
	c_Image m_menuScreenRules = null;
	c_Image m_gameOverAtlas = null;
	c_Image m_gameOverScreen = null;
	c_Image m_numPlayersImage = null;
	float m_MYTIME = 0.0f;
	int m_Difficulty = 0;
	int m_TIMER_MODE = 0;
	int m_comboBonusPoints = 0;
	int m_StartCount = 0;
	int m_EndCount = 0;
	boolean m_mWin = false;
	boolean m_mDead = false;
	float m_FadeAmt = 0.1f;
	boolean m_drawComboCircle = false;
	/**
	 * Three lines of the erase prompt, drawn by p_GS_Render_Options through p_F_RenderDialogBox.
	 */
	String m_ERASE_MSG_1 = "ARE YOU SURE YOU";
	String m_ERASE_MSG_2 = "WANT TO ERASE ALL OF";
	String m_ERASE_MSG_3 = "YOUR SAVED SCORES?";
	boolean m_musicStarted = false;
	/**
	 * Runs the base set-up and returns this object so creation can be chained.
	 */
	public final c_GameCore m_GameCore_new(){
		super.m_App_new();
		return this;
	}
	/**
	 * When called during an update, the draw dispatch that follows in p_OnRender already sees the
	 * new state.
	 */
	public final int p_F_SetGameState(int t_which){
		m_GameState=t_which;
		return 0;
	}
	/**
	 * Shows the ad view, computes the scale from the 640 by 1067 virtual screen to the device,
	 * sets a 60 Hz update rate, grabs the loading image and fonts, enters state 1 and seeds the
	 * random generator from the clock.
	 */
	@Override
	public final int p_OnCreate(){
		m_admob=BBAdmob.GetAdmob();
		m_admob.ShowAdView(1,m_admobLayout);
		// A 1080 by 1920 device gives X 1.6875 and Y about 1.80. p_OnRender scales drawing by
		// these values and every touch handler divides by them.
		bb_.g_SCALE_RATIO_X=((float)bb_graphics.g_DeviceWidth())/640.0f;
		bb_.g_SCALE_RATIO_Y=((float)bb_graphics.g_DeviceHeight())/1067.0f;
		m_dt=new c_MyTimer().m_MyTimer_new();
		bb_app.g_SetUpdateRate(60);
		m_screenAtlas=bb_graphics.g_LoadImage("screens_landscape_2.png",1,c_Image.m_DefaultFlags);
		m_screenAtlas2=bb_graphics.g_LoadImage("screens_landscape_2b.png",1,c_Image.m_DefaultFlags);
		m_screenLoadingGameImage=m_screenAtlas2.p_GrabImage(1,1,480,320,1,1);
		// Replaces the field defaults; the volume slider math in options and pause reads these
		// values.
		m_VolBarY1=231;
		m_VolBarY2=251;
		m_VolBarY3=231;
		m_VolBarWidth=282;
		m_VolBarPadding=170;
		m_FontBlack=m_screenAtlas2.p_GrabImage(2,910,12,16,96,c_Image.m_DefaultFlags);
		m_FontShadow=m_screenAtlas2.p_GrabImage(0,936,12,18,96,c_Image.m_DefaultFlags);
		m_FontWhite=m_screenAtlas2.p_GrabImage(2,980,12,16,96,c_Image.m_DefaultFlags);
		bb_graphics.g_SetFont(m_FontShadow,32);
		m_NeedLoad=false;
		m_Loaded=false;
		// State 1's loader then waits until p_GS_Render_Loading has drawn the loading screen once.
		p_F_SetGameState(1);
		bb_random.g_Seed=Platform.newMillisecs();
		return 0;
	}
	public final int p_F_StopTheMusic(){
		bb_audio.g_StopMusic();
		return 0;
	}
	/**
	 * Starts the music track only when music is enabled and nothing is playing, so calling this
	 * while music plays does not restart it.
	 */
	public final int p_F_StartTheMusic(){
		if(bb_audio.g_MusicState()<=0 && m_MusicSetting==1){
			bb_audio.g_PlayMusic("music.ogg",1);
			bb_audio.g_SetMusicVolume(m_VolumeSetting);
		}
		return 0;
	}
	/**
	 * Back button. In play it stops the music and pauses; from pause it resumes with music. On the
	 * menu, options and rules it first closes the player chooser, erase prompt or second rules
	 * page when one is open, and otherwise leaves that screen.
	 */
	@Override
	public final int p_OnBack(){
		int t_1=m_GameState;
		if(t_1==7){
			m_mHideBG=false;
			m_mTouched=0;
			p_F_StopTheMusic();
			p_F_SetGameState(9);
		}else{
			if(t_1==2){
				if(m_choosingPlayers){
					m_choosingPlayers=false;
				}else{
					// Reached only when the player chooser is already closed.
					bb_std_lang.error("");
				}
			}else{
				if(t_1==3){
					if(m_ShowingDialog==1){
						m_ShowingDialog=0;
					}else{
						p_F_SetGameState(2);
					}
				}else{
					if(t_1==14){
						if(m_onRule==1){
							m_onRule=0;
						}else{
							p_F_SetGameState(2);
						}
					}else{
						if(t_1==9){
							p_F_StartTheMusic();
							m_mHideBG=true;
							m_mTouched=0;
							p_F_SetGameState(7);
						}
					}
				}
			}
		}
		return 0;
	}
	/**
	 * Left empty: all game logic runs from p_OnRender through p_OnUpdateInRender, once per drawn
	 * frame.
	 */
	@Override
	public final int p_OnUpdate(){
		return 0;
	}
	/**
	 * Reads the frame delta; this has to happen before the state logic, which advances counters by
	 * m_dtd.
	 */
	public final int p_F_UpdateTime(){
		m_delta=m_dt.p_UpdateDelta();
		m_dtd=m_dt.m_delta;
		return 0;
	}
	/**
	 * Plays on the current ball channel. When more than 5 units of time have passed since the last
	 * change, later ball sounds move to the next of channels 0 to 5, wrapping from 5 back to 0.
	 */
	public final int p_F_PlayBallSound(c_Sound t_sndWhich){
		if(m_SoundSetting==1){
			bb_audio.g_PlaySound(t_sndWhich,m_ballSndChannel,0);
		}
		if(m_lastBallSound>5.0f){
			m_ballSndChannel+=1;
			if(m_ballSndChannel>5){
				m_ballSndChannel=0;
			}
			m_lastBallSound=0.0f;
		}
		return 0;
	}
	/**
	 * Tests ball t_i against every other ball, separating and bouncing any overlapping pair. A
	 * live check needs t_i moving and the other ball on the table and not dropping into a pocket.
	 * A simulation check, used for placement, tests against any other on-table ball and returns at
	 * the first overlap without touching velocities.
	 */
	public final int p_F_CheckBallCollisions(int t_i,boolean t_IsSimulation){
		float t_collisionDistance=.0f;
		float t_actualDistance=.0f;
		for(int t_j=0;t_j<=m_MAX_BALLS;t_j=t_j+1){
			if((t_j!=t_i && m_balls[t_i].m_IsMoving && m_balls[t_j].m_IsOut && m_balls[t_j].m_movingToPocket==-1) || (t_IsSimulation && t_j!=t_i && m_balls[t_j].m_IsOut)){
				t_collisionDistance=m_balls[t_i].m_radius+m_balls[t_j].m_radius;
				// Centre distance; the pair overlaps when it is less than the sum of the radii.
				t_actualDistance=(float)Math.sqrt((m_balls[t_j].m_x-m_balls[t_i].m_x)*(m_balls[t_j].m_x-m_balls[t_i].m_x)+(m_balls[t_j].m_y-m_balls[t_i].m_y)*(m_balls[t_j].m_y-m_balls[t_i].m_y));
				if(t_actualDistance<t_collisionDistance){
					// During a shot, a ball carrying the combo mark that touches an unmarked ball
					// passes the mark on with its chain count plus one. An object ball then loses
					// the mark, while the cue ball keeps it with its count set to 1.
					if(m_mBallsMoving && m_balls[t_i].m_comboBall && !m_balls[t_j].m_comboBall && m_balls[t_i].m_IsOut){
						m_comboBall=t_j;
						m_comboCount=m_comboCount+1;
						m_balls[t_j].m_comboBall=true;
						m_balls[t_j].m_comboCount=m_balls[t_i].m_comboCount+1;
						if(t_i>0){
							m_balls[t_i].m_comboBall=false;
							m_balls[t_i].m_comboCount=0;
						}else{
							m_balls[t_i].m_comboCount=1;
						}
					}
					if(m_colCount<4){
						if(m_mBallsMoving){
							p_F_PlayBallSound(bb_.g_sndBallHit0);
						}
					}else{
						if(m_mBallsMoving){
							p_F_PlayBallSound(bb_.g_sndBallHit0);
						}
					}
					// Whenever the cue ball is checked while no shot is running, as in the aim
					// trace or placement, the spot and the ball it touched are remembered.
					if(t_i==0 && !m_mBallsMoving){
						m_balls[0].m_firstColX=m_balls[0].m_x;
						m_balls[0].m_firstColY=m_balls[0].m_y;
						m_balls[0].m_firstBumperCount=m_colBmpCount;
						m_balls[0].m_hasFirstCol=true;
						m_balls[0].m_firstBallCol=t_j;
					}else{
						// In the live shot, the first contact with that same ball before any
						// cushion moves the cue ball to the remembered spot, so the real contact
						// matches the guide line.
						if(t_i==0 && m_mBallsMoving && m_colBmpCount==0 && m_balls[0].m_hasFirstCol && m_balls[0].m_firstBallCol==t_j){
							m_balls[0].m_x=m_balls[0].m_firstColX;
							m_balls[0].m_y=m_balls[0].m_firstColY;
							m_balls[0].m_hasFirstCol=false;
							m_balls[0].m_firstBallCol=-1;
						}
					}
					m_colCount+=1;
					m_hitSomething0=true;
					m_cball=t_j;
					// A simulation check stops here with m_cball and m_hitSomething0 set and no
					// physics applied.
					if(t_IsSimulation){
						return 0;
					}
					// Direction from ball t_i to ball t_j, in degrees.
					float t_collNormalAngle=(float)(Math.atan2(m_balls[t_j].m_y-m_balls[t_i].m_y,m_balls[t_j].m_x-m_balls[t_i].m_x)*bb_std_lang.R2D);
					// Each ball is pushed apart along that line by a share of the overlap weighted
					// by the other ball's mass; with equal masses and an overlap of 4, each moves
					// 2 units.
					float t_moveDist1=(t_collisionDistance-t_actualDistance)*(m_balls[t_j].m_mass/(m_balls[t_i].m_mass+m_balls[t_j].m_mass));
					float t_moveDist2=(t_collisionDistance-t_actualDistance)*(m_balls[t_i].m_mass/(m_balls[t_i].m_mass+m_balls[t_j].m_mass));
					m_balls[t_i].m_x=m_balls[t_i].m_x+(float)Math.cos((180.0f+t_collNormalAngle)*bb_std_lang.D2R)*t_moveDist1;
					m_balls[t_i].m_y=m_balls[t_i].m_y+(float)Math.sin((180.0f+t_collNormalAngle)*bb_std_lang.D2R)*t_moveDist1;
					m_balls[t_j].m_x=m_balls[t_j].m_x+(float)Math.cos(t_collNormalAngle*bb_std_lang.D2R)*t_moveDist2;
					m_balls[t_j].m_y=m_balls[t_j].m_y+(float)Math.sin(t_collNormalAngle*bb_std_lang.D2R)*t_moveDist2;
					float t_nX=(float)Math.cos(t_collNormalAngle*bb_std_lang.D2R);
					float t_nY=(float)Math.sin(t_collNormalAngle*bb_std_lang.D2R);
					m_px0=-t_nX;
					m_py0=t_nY;
					// Velocity components along the normal feed an equal and opposite elastic
					// impulse. With equal masses the two normal components swap: a ball moving at
					// (3, 0) that meets a resting ball straight to its right stops, and the other
					// leaves at (3, 0).
					float t_a1=m_balls[t_i].m_xVel*t_nX+m_balls[t_i].m_yVel*t_nY;
					float t_a2=m_balls[t_j].m_xVel*t_nX+m_balls[t_j].m_yVel*t_nY;
					float t_optimisedP=2.0f*(t_a1-t_a2)/(m_balls[t_i].m_mass+m_balls[t_j].m_mass);
					m_balls[t_i].m_xVel=m_balls[t_i].m_xVel-t_optimisedP*m_balls[t_j].m_mass*t_nX;
					m_balls[t_i].m_yVel=m_balls[t_i].m_yVel-t_optimisedP*m_balls[t_j].m_mass*t_nY;
					m_balls[t_j].m_xVel=m_balls[t_j].m_xVel+t_optimisedP*m_balls[t_i].m_mass*t_nX;
					m_balls[t_j].m_yVel=m_balls[t_j].m_yVel+t_optimisedP*m_balls[t_i].m_mass*t_nY;
					// The struck ball's sprite rotation is taken from its new velocity.
					float t_theta_j=(float)(Math.atan2(m_balls[t_j].m_x+m_balls[t_j].m_xVel-m_balls[t_j].m_x,m_balls[t_j].m_y-(m_balls[t_j].m_y+m_balls[t_j].m_yVel))*bb_std_lang.R2D);
					m_balls[t_j].m_rot=-t_theta_j;
					m_balls[t_j].m_IsMoving=true;
					m_balls[t_i].m_IsMoving=true;
				}
			}
		}
		return 0;
	}
	/**
	 * Handles at most one cushion per call, checked in the order left, right, top, bottom.
	 */
	public final int p_F_CheckBumpers(int t_i,boolean t_IsSimulation){
		m_hasBumperCol=false;
		// One hundredth of the velocity, used to back the ball out of the cushion along its own
		// path; with xVel −5, each step moves it 0.05 units back.
		float t_minixVel=m_balls[t_i].m_xVel*0.01f;
		float t_miniyVel=m_balls[t_i].m_yVel*0.01f;
		if(m_balls[t_i].m_x-m_balls[t_i].m_radius<m_table_left){
			while(m_balls[t_i].m_x-m_balls[t_i].m_radius<=m_table_left){
				m_balls[t_i].m_x=m_balls[t_i].m_x- t_minixVel;
				m_balls[t_i].m_y=m_balls[t_i].m_y- t_miniyVel;
			}
			// Only the velocity component across the cushion is reversed, which gives a mirror
			// bounce.
			m_balls[t_i].m_xVel=-m_balls[t_i].m_xVel;
			m_hasBumperCol=true;
		}else{
			if(m_balls[t_i].m_x+m_balls[t_i].m_radius>m_table_right){
				while(m_balls[t_i].m_x+m_balls[t_i].m_radius>=m_table_right){
					m_balls[t_i].m_x=m_balls[t_i].m_x- t_minixVel;
					m_balls[t_i].m_y=m_balls[t_i].m_y- t_miniyVel;
				}
				m_balls[t_i].m_xVel=-m_balls[t_i].m_xVel;
				m_hasBumperCol=true;
			}else{
				if(m_balls[t_i].m_y-m_balls[t_i].m_radius<m_table_top){
					while(m_balls[t_i].m_y-m_balls[t_i].m_radius<=m_table_top){
						m_balls[t_i].m_x=m_balls[t_i].m_x- t_minixVel;
						m_balls[t_i].m_y=m_balls[t_i].m_y- t_miniyVel;
					}
					m_balls[t_i].m_yVel=-m_balls[t_i].m_yVel;
					m_hasBumperCol=true;
				}else{
					if(m_balls[t_i].m_y+m_balls[t_i].m_radius>m_table_bottom){
						while(m_balls[t_i].m_y+m_balls[t_i].m_radius>=m_table_bottom){
							m_balls[t_i].m_x=m_balls[t_i].m_x- t_minixVel;
							m_balls[t_i].m_y=m_balls[t_i].m_y- t_miniyVel;
						}
						m_balls[t_i].m_yVel=-m_balls[t_i].m_yVel;
						m_hasBumperCol=true;
					}
				}
			}
		}
		// While a shot is running, the first two cushion contacts play the hard sound, contacts 3
		// to 8 the soft one, and later ones are silent.
		if(m_hasBumperCol){
			if(m_colBmpCount<2){
				if(m_mBallsMoving){
					p_F_PlayBallSound(bb_.g_sndBallHitSide);
				}
			}else{
				if(m_colBmpCount<8){
					if(m_mBallsMoving){
						p_F_PlayBallSound(bb_.g_sndBallHitSideSoft);
					}
				}
			}
			m_colBmpCount+=1;
			m_hitBumper=true;
			m_balls[t_i].m_IsMoving=true;
		}
		return 0;
	}
	// Steps the cue ball along the current aim until it hits a ball or cushion, to place the guide lines.
	public final int p_F_DrawAimLine(){
		boolean t_longenough=false;
		boolean t_longenough2=false;
		int t_g=0;
		int t_g2=0;
		float t_cballx=.0f;
		float t_cbally=.0f;
		// Saves every ball, because the trace runs the live collision code and has to be undone.
		m_i=0;
		do{
			if(m_i>m_MAX_BALLS){
				break;
			}
			m_simballs[m_i].m_x=m_balls[m_i].m_x;
			m_simballs[m_i].m_y=m_balls[m_i].m_y;
			m_simballs[m_i].m_rot=m_balls[m_i].m_rot;
			m_i+=1;
		}while(!(false));
		// The cue sprite turns with the aim. The direction (sin θ, −cos θ) is a unit vector, so
		// each trace step moves the cue ball one unit.
		m_balls[0].m_rot=m_theta;
		m_cueRot=-m_balls[0].m_rot;
		m_colBmpCount=0;
		m_balls[0].m_xVel=-(float)Math.sin(m_theta*bb_std_lang.D2R)*-1.0f;
		m_balls[0].m_yVel=(float)Math.cos(m_theta*bb_std_lang.D2R)*-1.0f;
		m_cueXVel=m_balls[0].m_xVel;
		m_cueYVel=m_balls[0].m_yVel;
		// The cue is drawn 200 units back from the ball along the aim; p_F_SetPowerBar moves it
		// further back as power builds.
		m_cueX=m_balls[0].m_x-m_cueXVel*200.0f;
		m_cueY=m_balls[0].m_y-m_cueYVel*200.0f;
		float t_avelx=m_balls[0].m_x;
		float t_avely=m_balls[0].m_y;
		// −1 marks that no struck-ball line exists yet.
		m_pxb1=-1.0f;
		m_pyb1=-1.0f;
		m_pxb2=-1.0f;
		m_pyb2=-1.0f;
		m_balls[0].m_IsMoving=true;
		m_hitSomething0=false;
		m_hitBumper=false;
		m_hitBumper2=false;
		do{
			if(!((m_hitSomething0)==false)){
				break;
			}
			m_balls[0].m_prevX=m_balls[0].m_x;
			m_balls[0].m_prevY=m_balls[0].m_y;
			m_balls[0].m_x=m_balls[0].m_x+m_balls[0].m_xVel;
			m_balls[0].m_y=m_balls[0].m_y+m_balls[0].m_yVel;
			// Live mode is used here, so a struck ball gets the velocity its guide line needs;
			// both balls are put back at the end.
			p_F_CheckBallCollisions(0,false);
			p_F_CheckBumpers(0,false);
			// Clamping to the outer table limits also ends the trace, with no rebound line.
			if(m_balls[0].m_x>bb_.g_TABLE_RIGHT){
				m_balls[0].m_x=bb_.g_TABLE_RIGHT;
				m_hitBumper2=true;
			}else{
				if(m_balls[0].m_x<bb_.g_TABLE_LEFT){
					m_balls[0].m_x=bb_.g_TABLE_LEFT;
					m_hitBumper2=true;
				}
			}
			if(m_balls[0].m_y<bb_.g_TABLE_TOP){
				m_balls[0].m_y=bb_.g_TABLE_TOP;
				m_hitBumper2=true;
			}else{
				if(m_balls[0].m_y>bb_.g_TABLE_BOTTOM){
					m_balls[0].m_y=bb_.g_TABLE_BOTTOM;
					m_hitBumper2=true;
				}
			}
			// On a cushion hit, the contact point is kept and the rebound line runs 100 units
			// along the reflected velocity.
			if(m_hitBumper || m_hitBumper2){
				m_px=m_balls[0].m_x;
				m_py=m_balls[0].m_y;
				if(!m_hitBumper2){
					do{
						if(!((t_longenough)==false)){
							break;
						}
						m_px2=m_balls[0].m_x+m_balls[0].m_xVel*100.0f;
						m_py2=m_balls[0].m_y+m_balls[0].m_yVel*100.0f;
						t_longenough=true;
						t_g+=1;
						if(t_g>8000){
							break;
						}
					}while(!(false));
				}
				m_hitSomething0=true;
			}else{
				// On a ball hit, the guide shows the cue ball's deflection and the struck ball's
				// path, each 100 units along its new velocity.
				if(m_hitSomething0){
					m_pxb1=m_balls[m_cball].m_x;
					m_pyb1=m_balls[m_cball].m_y;
					m_px=m_balls[0].m_x;
					m_py=m_balls[0].m_y;
					t_cballx=m_balls[m_cball].m_x;
					t_cbally=m_balls[m_cball].m_y;
					do{
						if(!((t_longenough2)==false)){
							break;
						}
						m_px2=m_balls[0].m_x+m_balls[0].m_xVel*100.0f;
						m_py2=m_balls[0].m_y+m_balls[0].m_yVel*100.0f;
						m_pxb2=m_balls[m_cball].m_x+m_balls[m_cball].m_xVel*100.0f;
						m_pyb2=m_balls[m_cball].m_y+m_balls[m_cball].m_yVel*100.0f;
						t_longenough2=true;
						t_g2+=1;
						if(t_g2>8000){
							break;
						}
					}while(!(false));
				}
			}
		}while(!(false));
		if(!m_hitSomething0){
			m_px=m_balls[0].m_x;
			m_py=m_balls[0].m_y;
			m_px2=m_px;
			m_py2=m_py;
		}
		// Restores positions and rotations and stops all balls, clearing the velocities the trace
		// gave them; m_theta and the guide points stay for drawing.
		m_i=0;
		do{
			if(m_i>m_MAX_BALLS){
				break;
			}
			m_balls[m_i].m_x=m_simballs[m_i].m_x;
			m_balls[m_i].m_y=m_simballs[m_i].m_y;
			m_balls[m_i].m_rot=m_simballs[m_i].m_rot;
			m_balls[m_i].m_IsMoving=false;
			m_balls[m_i].m_xVel=0.0f;
			m_balls[m_i].m_yVel=0.0f;
			m_i+=1;
		}while(!(false));
		return 0;
	}
	/**
	 * Effects other than ball hits use fixed channel 11, so they never cut off a ball sound on
	 * channels 0 to 5.
	 */
	public final int p_F_PlaySound(c_Sound t_sndWhich){
		if(m_SoundSetting==1){
			bb_audio.g_PlaySound(t_sndWhich,11,0);
		}
		return 0;
	}
	/**
	 * Play-screen input. While touching, the first matching region wins: the pause box, a pocket
	 * choice, dragging the cue ball during placement, the two fine-aim buttons, the table (aim at
	 * the touch point), then the shoot button. Actions tied to release run in the first frame with
	 * no touch.
	 */
	public final int p_F_PlayTouch(){
		m_mTouching=false;
		if(bb_input.g_TouchDown(0)!=0){
			m_mTouching=true;
			m_firstMove=true;
			m_mx=bb_input.g_TouchX(0);
			m_my=bb_input.g_TouchY(0);
			// Converts the touch to the 640 by 1067 virtual space that every hit box uses.
			m_mx/=bb_.g_SCALE_RATIO_X;
			m_my/=bb_.g_SCALE_RATIO_Y;
			m_mTouched=0;
			if(m_mx>=536.0f && m_my<=188.0f && m_my>=127.0f && m_mx<=640.0f){
				m_mTouched=15;
			}else{
				if(m_pickingPocket){
					m_i=1;
					do{
						if(!(m_i<=6)){
							break;
						}
						// The pocket hit box is a square with sides twice the pocket radius,
						// centred on the pocket.
						if(m_mx>=m_pockets[m_i].m_x-m_pockets[m_i].m_rad && m_mx<=m_pockets[m_i].m_x+m_pockets[m_i].m_rad && m_my>=m_pockets[m_i].m_y-m_pockets[m_i].m_rad && m_my<=m_pockets[m_i].m_y+m_pockets[m_i].m_rad){
							m_pickedPocket=m_i;
							m_pickingPocket=false;
							break;
						}
						m_i+=1;
					}while(!(false));
				}else{
					// Once the ball is picked up, dragging continues even if the finger leaves the
					// 25-unit box around the ball.
					if(m_placingBall && ((m_mx>=m_balls[0].m_x-25.0f && m_my>=m_balls[0].m_y-25.0f && m_mx<=m_balls[0].m_x+25.0f && m_my<=m_balls[0].m_y+25.0f) || (m_holdingBall))){
						float t_wasmx=m_balls[0].m_x;
						float t_wasmy=m_balls[0].m_y;
						m_balls[0].m_x=m_mx;
						m_balls[0].m_y=m_my;
						if(m_balls[0].m_x<m_table_left+20.0f){
							m_balls[0].m_x=m_table_left+20.0f;
						}else{
							if(m_balls[0].m_x>m_table_right-20.0f){
								m_balls[0].m_x=m_table_right-20.0f;
							}
						}
						// Before the first shot the cue ball must stay at or below the table
						// midline; after that only the 20-unit cushion margin applies.
						if(m_balls[0].m_y<bb_.g_TABLE_MID  && m_MYSCORE==0){
							m_balls[0].m_y=bb_.g_TABLE_MID;
						}else{
							if(m_balls[0].m_y<m_table_top+20.0f && m_MYSCORE>0){
								m_balls[0].m_y=m_table_top+20.0f;
							}else{
								if(m_balls[0].m_y>m_table_bottom-20.0f){
									m_balls[0].m_y=m_table_bottom-20.0f;
								}
							}
						}
						m_hitSomething0=false;
						// A placement that overlaps another ball is undone, leaving the ball at
						// its last valid spot.
						p_F_CheckBallCollisions(0,true);
						if(m_hitSomething0){
							m_balls[0].m_x=t_wasmx;
							m_balls[0].m_y=t_wasmy;
						}
						// Moving the ball clears any aim, so the player must aim again before
						// shooting.
						m_didAim=false;
						m_didAim2=false;
						m_holdingBall=true;
					}else{
						// The fine-aim buttons turn the aim 0.015 degrees per frame while held,
						// retracing the guide each time.
						if(m_mx>=540.0f && m_mx<=632.0f && m_my>=520.0f && m_my<=588.0f){
							m_theta=m_theta- 0.015f;
							p_F_DrawAimLine();
						}else{
							if(m_mx>=540.0f && m_mx<=632.0f && m_my>=590.0f && m_my<=660.0f){
								m_theta=m_theta+0.015f;
								p_F_DrawAimLine();
							}else{
								// A touch on the table aims from the cue ball toward the touch
								// point. atan2 of (dx, −dy) gives 0 for a point straight above the
								// ball.
								if(m_mx<530.0f && !m_mBallsMoving){
									m_mShooting=false;
									m_px=m_mx;
									m_py=m_my;
									m_pySlope=m_balls[0].m_y-m_py;
									m_pxSlope=m_px-m_balls[0].m_x;
									m_theta=(float)(Math.atan2(m_pxSlope,m_pySlope)*bb_std_lang.R2D);
									p_F_DrawAimLine();
									m_didAim=true;
									m_mTouched=16;
								}else{
									// Shooting needs an aim first. On the first frame of the press
									// the power marker starts at POWER_MIN_Y and moves by −3 per
									// frame.
									if(m_mx>=540.0f && m_my>=985.0f && m_my<=1058.0f && m_mx<640.0f && !m_mBallsMoving && m_didAim){
										m_mTakeShot=false;
										if(!m_mShooting){
											bb_.g_POWER_DIR=-1;
											bb_.g_POWER_Y=bb_.g_POWER_MIN_Y;
										}
										m_mShooting=true;
										m_holdingBall=false;
										m_placingBall=false;
										m_mFirstShot=false;
										m_mTouched=28;
									}
								}
							}
						}
					}
				}
			}
		}
		// Release: act on the code stored while the finger was down.
		if(!m_mTouching){
			if(m_mTouched==15){
				m_mHideBG=false;
				m_mTouched=0;
				p_F_StopTheMusic();
				p_F_SetGameState(9);
			}else{
				if(m_mTouched==16){
					m_didAim2=true;
					m_mTouched=0;
				}else{
					// m_mShooting is still true here because it is cleared only after this block;
					// that is what lets the release fire the shot and count it in m_MYSCORE.
					if(m_mTouched==28){
						if(m_mShooting){
							m_mTakeShot=true;
							m_didAim=false;
							m_didAim2=false;
							m_MYSCORE+=1;
							m_firstShot=false;
						}
						m_mTouched=0;
					}else{
						if(m_mTouched==29){
							m_pickingEnglish=false;
							m_balls[0].m_englishX=m_balls[0].m_englishStartX-(m_englishBigStartX-m_englishBigX)*0.3305f;
							m_balls[0].m_englishY=m_balls[0].m_englishStartY-(m_englishBigStartY-m_englishBigY)*0.3305f;
							m_mTouched=0;
						}
					}
				}
			}
			// Any release ends a power swing and a drag, playing the put-down sound if the ball
			// was being held.
			m_mShooting=false;
			if(m_holdingBall){
				p_F_PlaySound(bb_.g_sndPutBallDown);
			}
			m_holdingBall=false;
			m_startFineAimY=-1.0f;
		}
		return 0;
	}
	// Checks one ball/pocket pair per call: whether the ball's path to the pocket is clear,
	// then whether the cue ball can reach the contact spot without touching another ball.
	public final int p_F_LookForComputerShot(){
		float t_pySlope2=.0f;
		float t_pxSlope2=.0f;
		float t_bfXVel=.0f;
		float t_bfYVel=.0f;
		float t_tmpCueX=.0f;
		float t_tmpCueY=.0f;
		int t_j=0;
		// Only on-table balls that suit player 2's group are tried: any ball when no group is set,
		// 1 to 7 for solids, 9 to 15 for stripes. The 8 ball qualifies only when there is no
		// group.
		if(m_balls[m_mOnBall].m_IsOut && ((!bb_.g_p[2].m_IsSolids && !bb_.g_p[2].m_IsStripes) || (bb_.g_p[2].m_IsSolids && m_mOnBall<8) || (bb_.g_p[2].m_IsStripes && m_mOnBall>8))){
			// θ from atan2(bx − px, py − by) makes (−sin θ, cos θ) the unit step from the ball
			// toward its target pocket.
			t_pySlope2=m_pocketsB[m_mOnPocket].m_y-m_balls[m_mOnBall].m_y;
			t_pxSlope2=m_balls[m_mOnBall].m_x-m_pocketsB[m_mOnPocket].m_x;
			m_theta=(float)(Math.atan2(t_pxSlope2,t_pySlope2)*bb_std_lang.R2D);
			t_bfXVel=-(float)Math.sin(m_theta*bb_std_lang.D2R);
			t_bfYVel=(float)Math.cos(m_theta*bb_std_lang.D2R);
			// The hot spot starts as good at the ball centre and walks toward the pocket one unit
			// at a time. Any other on-table ball closer than the hot-spot radius plus its own
			// radius blocks the path.
			m_hotSpots[m_mOnCheckShot].m_IsGood=true;
			m_i=m_mOnBall;
			m_hotSpots[m_mOnCheckShot].m_x=m_balls[m_mOnBall].m_x;
			m_hotSpots[m_mOnCheckShot].m_y=m_balls[m_mOnBall].m_y;
			float t_collisionDistance=m_hotSpots[m_mOnCheckShot].m_radius+m_pocketsB[m_mOnPocket].m_rad;
			float t_actualDistance=(float)Math.sqrt((m_pocketsB[m_mOnPocket].m_x-m_hotSpots[m_mOnCheckShot].m_x)*(m_pocketsB[m_mOnPocket].m_x-m_hotSpots[m_mOnCheckShot].m_x)+(m_pocketsB[m_mOnPocket].m_y-m_hotSpots[m_mOnCheckShot].m_y)*(m_pocketsB[m_mOnPocket].m_y-m_hotSpots[m_mOnCheckShot].m_y));
			do{
				if(!(t_actualDistance>t_collisionDistance)){
					break;
				}
				if(m_hotSpots[m_mOnCheckShot].m_IsGood){
					t_j=0;
					do{
						if(t_j>m_MAX_BALLS){
							break;
						}
						if(t_j!=m_i && m_balls[t_j].m_IsOut){
							t_collisionDistance=m_hotSpots[m_mOnCheckShot].m_radius+m_balls[t_j].m_radius;
							t_actualDistance=(float)Math.sqrt((m_balls[t_j].m_x-m_hotSpots[m_mOnCheckShot].m_x)*(m_balls[t_j].m_x-m_hotSpots[m_mOnCheckShot].m_x)+(m_balls[t_j].m_y-m_hotSpots[m_mOnCheckShot].m_y)*(m_balls[t_j].m_y-m_hotSpots[m_mOnCheckShot].m_y));
							if(t_actualDistance<t_collisionDistance){
								m_hotSpots[m_mOnCheckShot].m_IsGood=false;
								break;
							}
						}
						t_j+=1;
					}while(!(false));
				}
				if(!m_hotSpots[m_mOnCheckShot].m_IsGood){
					break;
				}
				m_hotSpots[m_mOnCheckShot].m_x=m_hotSpots[m_mOnCheckShot].m_x+t_bfXVel;
				m_hotSpots[m_mOnCheckShot].m_y=m_hotSpots[m_mOnCheckShot].m_y+t_bfYVel;
				t_collisionDistance=m_hotSpots[m_mOnCheckShot].m_radius+m_pocketsB[m_mOnPocket].m_rad;
				t_actualDistance=(float)Math.sqrt((m_pocketsB[m_mOnPocket].m_x-m_hotSpots[m_mOnCheckShot].m_x)*(m_pocketsB[m_mOnPocket].m_x-m_hotSpots[m_mOnCheckShot].m_x)+(m_pocketsB[m_mOnPocket].m_y-m_hotSpots[m_mOnCheckShot].m_y)*(m_pocketsB[m_mOnPocket].m_y-m_hotSpots[m_mOnCheckShot].m_y));
			}while(!(false));
			// Direction reversed: from the ball centre, step away from the pocket until the spot
			// stops overlapping the ball, then one step back, which gives the contact spot on the
			// far side of the ball from the pocket.
			t_bfXVel=-t_bfXVel;
			t_bfYVel=-t_bfYVel;
			m_hotSpots[m_mOnCheckShot].m_x=m_balls[m_mOnBall].m_x;
			m_hotSpots[m_mOnCheckShot].m_y=m_balls[m_mOnBall].m_y;
			t_j=m_i;
			t_collisionDistance=m_hotSpots[m_mOnCheckShot].m_radius+m_balls[t_j].m_radius;
			t_actualDistance=(float)Math.sqrt((m_balls[t_j].m_x-m_hotSpots[m_mOnCheckShot].m_x)*(m_balls[t_j].m_x-m_hotSpots[m_mOnCheckShot].m_x)+(m_balls[t_j].m_y-m_hotSpots[m_mOnCheckShot].m_y)*(m_balls[t_j].m_y-m_hotSpots[m_mOnCheckShot].m_y));
			do{
				if(!(t_actualDistance<t_collisionDistance)){
					break;
				}
				m_hotSpots[m_mOnCheckShot].m_x=m_hotSpots[m_mOnCheckShot].m_x+t_bfXVel;
				m_hotSpots[m_mOnCheckShot].m_y=m_hotSpots[m_mOnCheckShot].m_y+t_bfYVel;
				t_collisionDistance=m_hotSpots[m_mOnCheckShot].m_radius+m_balls[t_j].m_radius;
				t_actualDistance=(float)Math.sqrt((m_balls[t_j].m_x-m_hotSpots[m_mOnCheckShot].m_x)*(m_balls[t_j].m_x-m_hotSpots[m_mOnCheckShot].m_x)+(m_balls[t_j].m_y-m_hotSpots[m_mOnCheckShot].m_y)*(m_balls[t_j].m_y-m_hotSpots[m_mOnCheckShot].m_y));
			}while(!(false));
			m_hotSpots[m_mOnCheckShot].m_x=m_hotSpots[m_mOnCheckShot].m_x-t_bfXVel;
			m_hotSpots[m_mOnCheckShot].m_y=m_hotSpots[m_mOnCheckShot].m_y-t_bfYVel;
			// From the contact spot, walk toward the cue ball until it is within reach. The spot
			// fails if any on-table object ball overlaps the path on the way.
			if(m_hotSpots[m_mOnCheckShot].m_IsGood){
				t_pySlope2=m_balls[0].m_y-m_hotSpots[m_mOnCheckShot].m_y;
				t_pxSlope2=m_hotSpots[m_mOnCheckShot].m_x-m_balls[0].m_x;
				m_theta=(float)(Math.atan2(t_pxSlope2,t_pySlope2)*bb_std_lang.R2D);
				t_bfXVel=-(float)Math.sin(m_theta*bb_std_lang.D2R);
				t_bfYVel=(float)Math.cos(m_theta*bb_std_lang.D2R);
				t_tmpCueX=m_hotSpots[m_mOnCheckShot].m_x;
				t_tmpCueY=m_hotSpots[m_mOnCheckShot].m_y;
				t_tmpCueX=t_tmpCueX+t_bfXVel;
				t_tmpCueY=t_tmpCueY+t_bfYVel;
				t_collisionDistance=m_hotSpots[m_mOnCheckShot].m_radius+m_balls[0].m_radius;
				t_actualDistance=(float)Math.sqrt((m_balls[0].m_x-t_tmpCueX)*(m_balls[0].m_x-t_tmpCueX)+(m_balls[0].m_y-t_tmpCueY)*(m_balls[0].m_y-t_tmpCueY));
				do{
					if(t_actualDistance<t_collisionDistance){
						break;
					}
					t_j=1;
					do{
						if(t_j>m_MAX_BALLS){
							break;
						}
						if(m_balls[t_j].m_IsOut){
							t_collisionDistance=m_hotSpots[m_mOnCheckShot].m_radius+m_balls[t_j].m_radius;
							t_actualDistance=(float)Math.sqrt((m_balls[t_j].m_x-t_tmpCueX)*(m_balls[t_j].m_x-t_tmpCueX)+(m_balls[t_j].m_y-t_tmpCueY)*(m_balls[t_j].m_y-t_tmpCueY));
							if(t_actualDistance<t_collisionDistance){
								m_hotSpots[m_mOnCheckShot].m_IsGood=false;
								break;
							}
						}
						t_j+=1;
					}while(!(false));
					if(!m_hotSpots[m_mOnCheckShot].m_IsGood){
						break;
					}
					t_tmpCueX=t_tmpCueX+t_bfXVel;
					t_tmpCueY=t_tmpCueY+t_bfYVel;
					t_collisionDistance=m_hotSpots[m_mOnCheckShot].m_radius+m_balls[0].m_radius;
					t_actualDistance=(float)Math.sqrt((m_balls[0].m_x-t_tmpCueX)*(m_balls[0].m_x-t_tmpCueX)+(m_balls[0].m_y-t_tmpCueY)*(m_balls[0].m_y-t_tmpCueY));
				}while(!(false));
				t_tmpCueX=t_tmpCueX-t_bfXVel;
				t_tmpCueY=t_tmpCueY-t_bfYVel;
			}
			boolean t_didTouch=m_hotSpots[m_mOnCheckShot].m_IsGood;
		}else{
			m_hotSpots[m_mOnCheckShot].m_IsGood=false;
			m_hotSpots[m_mOnCheckShot].m_x=-50.0f;
			m_hotSpots[m_mOnCheckShot].m_y=-50.0f;
		}
		// Advances the cursor. The pocket wraps from 6 to 1, and every sixth check moves to the
		// next ball, so a full pass takes 90 calls. When ball 16 is reached with the pocket back
		// at 1, player 2 stops thinking.
		m_mOnPocket+=1;
		if(m_mOnPocket==7){
			m_mOnPocket=1;
		}
		m_mOnCheckShot+=1;
		if(m_mOnCheckShot%6==0){
			m_mOnBall+=1;
		}
		if(m_mOnBall==16 && m_mOnPocket==1){
			bb_.g_p[2].m_IsThinking=false;
		}
		return 0;
	}
	/**
	 * While the shoot button is held, the power marker moves 3 units per frame and reverses at
	 * POWER_MAX_Y and POWER_MIN_Y. The cue is drawn 200 − m_cuePOWER units back, so POWER_Y =
	 * POWER_MIN_Y − 60 gives m_cuePOWER −30 and a cue 230 units behind the ball.
	 */
	public final int p_F_SetPowerBar(){
		if(m_mShooting){
			bb_.g_POWER_Y+=(float)(bb_.g_POWER_DIR*3);
			if(bb_.g_POWER_Y<bb_.g_POWER_MAX_Y){
				bb_.g_POWER_Y=bb_.g_POWER_MAX_Y;
				bb_.g_POWER_DIR=-bb_.g_POWER_DIR;
			}else{
				if(bb_.g_POWER_Y>bb_.g_POWER_MIN_Y){
					bb_.g_POWER_Y=bb_.g_POWER_MIN_Y;
					bb_.g_POWER_DIR=-bb_.g_POWER_DIR;
				}
			}
			m_cuePOWER=(bb_.g_POWER_Y-bb_.g_POWER_MIN_Y)*0.5f;
			m_cueX=m_balls[0].m_x-m_cueXVel*(200.0f-m_cuePOWER);
			m_cueY=m_balls[0].m_y-m_cueYVel*(200.0f-m_cuePOWER);
		}
		return 0;
	}
	/**
	 * Applies friction and moves the ball one velocity step. A free ball keeps 99% of its speed
	 * per frame and stops once both components are under 0.4, so a ball at speed 6 on one axis
	 * stops after about 270 frames. A ball heading to a pocket keeps 98% and is snapped to the
	 * pocket centre when within 1 unit on both axes, or after more than 20 such frames. It then
	 * fades and is logged in m_ballsSunk.
	 */
	public final int p_F_UpdateBallVelocity(int t_i){
		if(m_balls[t_i].m_movingToPocket==-1){
			m_balls[t_i].m_xVel=m_balls[t_i].m_xVel*0.99f;
			m_balls[t_i].m_yVel=m_balls[t_i].m_yVel*0.99f;
			if(bb_math.g_Abs2(m_balls[t_i].m_xVel)<0.4f && bb_math.g_Abs2(m_balls[t_i].m_yVel)<0.4f){
				m_balls[t_i].m_xVel=0.0f;
				m_balls[t_i].m_yVel=0.0f;
				m_balls[t_i].m_IsMoving=false;
			}else{
				m_balls[t_i].m_IsMoving=true;
			}
		}else{
			m_balls[t_i].m_xVel=m_balls[t_i].m_xVel*0.98f;
			m_balls[t_i].m_yVel=m_balls[t_i].m_yVel*0.98f;
			m_balls[t_i].m_toPocketMove=m_balls[t_i].m_toPocketMove+1;
			if((bb_math.g_Abs2(m_balls[t_i].m_x-m_pockets[m_balls[t_i].m_movingToPocket].m_x)<1.0f && bb_math.g_Abs2(m_balls[t_i].m_y-m_pockets[m_balls[t_i].m_movingToPocket].m_y)<1.0f) || (m_balls[t_i].m_toPocketMove>20)){
				m_balls[t_i].m_x=m_pockets[m_balls[t_i].m_movingToPocket].m_x;
				m_balls[t_i].m_y=m_pockets[m_balls[t_i].m_movingToPocket].m_y;
				m_balls[t_i].m_xVel=0.0f;
				m_balls[t_i].m_yVel=0.0f;
				m_balls[t_i].m_toPocketMove=0;
				m_balls[t_i].m_IsMoving=false;
				m_balls[t_i].p_SetFading(true);
				p_F_PlaySound(bb_.g_sndBallInPocket);
				m_ballsSunk[m_onSunk]=t_i;
				m_onSunk+=1;
			}
		}
		// Sprite animation slows as the ball speeds up: 3 minus half the summed absolute velocity
		// components.
		if(m_balls[t_i].m_IsMoving){
			m_balls[t_i].m_animSpeed=3.0f-(bb_math.g_Abs2(m_balls[t_i].m_xVel)+bb_math.g_Abs2(m_balls[t_i].m_yVel))/2.0f;
		}else{
			m_balls[t_i].m_animSpeed=0.0f;
		}
		// The previous position is saved before the move.
		m_balls[t_i].m_prevX=m_balls[t_i].m_x;
		m_balls[t_i].m_prevY=m_balls[t_i].m_y;
		m_balls[t_i].m_x=m_balls[t_i].m_x+m_balls[t_i].m_xVel;
		m_balls[t_i].m_y=m_balls[t_i].m_y+m_balls[t_i].m_yVel;
		return 0;
	}
	/**
	 * Captures ball t_i in any pocket whose centre lies within the ball radius plus the pocket
	 * radius less 10. A captured object ball still on the table lengthens the streak, scores 100
	 * times the streak, counts toward m_incount, and adds to m_comboScore when it was at least
	 * second in a combo chain. The cue ball is captured with no score.
	 */
	public final int p_F_CheckPockets(int t_i){
		int t_k=0;
		for(t_k=1;t_k<=6;t_k=t_k+1){
			float t_collisionDistance=m_balls[t_i].m_radius+(m_pockets[t_k].m_rad- 10.0f);
			float t_actualDistance=(float)Math.sqrt((m_pockets[t_k].m_x-m_balls[t_i].m_x)*(m_pockets[t_k].m_x-m_balls[t_i].m_x)+(m_pockets[t_k].m_y-m_balls[t_i].m_y)*(m_pockets[t_k].m_y-m_balls[t_i].m_y));
			if(t_actualDistance<t_collisionDistance){
				if(t_i>0 && m_balls[t_i].m_IsOut){
					m_inarow+=1;
					m_MYPOINTS+=m_inarow*100;
					m_incount+=1;
					if(m_balls[t_i].m_comboBall && m_balls[t_i].m_comboCount>1){
						m_comboScore+=1;
						m_balls[t_i].m_comboBall=false;
					}
				}
				// From here the ball is off the table and heads to the pocket centre at speed 3;
				// the (−sin, cos) of this atan2 points from the ball to the pocket.
				m_lastBallIn=t_i;
				m_balls[t_i].m_IsOut=false;
				m_balls[t_i].m_movingToPocket=t_k;
				float t_tmptheta=(float)(Math.atan2(m_balls[t_i].m_x-m_pockets[t_k].m_x,m_pockets[t_k].m_y-m_balls[t_i].m_y)*bb_std_lang.R2D);
				m_balls[t_i].m_rot=-t_tmptheta;
				m_balls[t_i].m_xVel=-(float)Math.sin(bb_std_lang.D2R*t_tmptheta)*3.0f;
				m_balls[t_i].m_yVel=(float)Math.cos(bb_std_lang.D2R*t_tmptheta)*3.0f;
				m_balls[t_i].m_IsMoving=true;
			}
		}
		return 0;
	}
	/**
	 * Respots the cue ball after a foul. It starts 32 units below the rack start spot and moves up
	 * 16 units at a time while it overlaps a ball, so from 944 two overlaps leave it at 912.
	 * Passing y 0 ends the game.
	 */
	public final int p_F_BallInHand(){
		m_balls[0].m_x=(float)m_CUE_START_X;
		m_balls[0].m_y=(float)(m_CUE_START_Y+32);
		m_hitSomething0=true;
		do{
			if(!(m_hitSomething0)){
				break;
			}
			m_hitSomething0=false;
			p_F_CheckBallCollisions(0,true);
			if(m_hitSomething0){
				m_balls[0].m_x=m_balls[0].m_x;
				m_balls[0].m_y=m_balls[0].m_y- 16.0f;
			}
			if(m_balls[0].m_y<0.0f){
				m_mGameOver=true;
				break;
			}
		}while(!(false));
		// The ball is then handed to the player in placement mode.
		m_balls[0].p_ResetBall();
		m_placingBall=true;
		return 0;
	}
	/**
	 * Places the cue ball and racks 15 balls in five rows of 1 to 5. Each row sits m_FB_CD above
	 * the last, with balls 2·m_FB_CR apart, so ball 8 is in the middle of the third row at (265,
	 * 342). Every ball is then set on the table and still, at scale 0.66 and frame 0, with english
	 * and combo cleared.
	 */
	public final int p_F_Rackem(){
		m_balls[0].m_x=(float)m_CUE_START_X;
		m_balls[0].m_y=(float)m_CUE_START_Y;
		m_balls[1].m_x=(float)m_FB_X;
		m_balls[1].m_y=(float)m_FB_Y;
		m_balls[9].m_x=(float)(m_FB_X-m_FB_CR);
		m_balls[9].m_y=(float)(m_FB_Y-m_FB_CD);
		m_balls[2].m_x=(float)(m_FB_X+m_FB_CR);
		m_balls[2].m_y=(float)(m_FB_Y-m_FB_CD);
		m_balls[3].m_x=(float)(m_FB_X- m_FB_CR*2);
		m_balls[3].m_y=(float)(m_FB_Y- m_FB_CD*2);
		m_balls[8].m_x=(float)m_FB_X;
		m_balls[8].m_y=(float)(m_FB_Y- m_FB_CD*2);
		m_balls[10].m_x=(float)(m_FB_X+ m_FB_CR*2);
		m_balls[10].m_y=(float)(m_FB_Y- m_FB_CD*2);
		m_balls[11].m_x=(float)(m_FB_X- m_FB_CR*3);
		m_balls[11].m_y=(float)(m_FB_Y- m_FB_CD*3);
		m_balls[4].m_x=(float)(m_FB_X- m_FB_CR);
		m_balls[4].m_y=(float)(m_FB_Y- m_FB_CD*3);
		m_balls[12].m_x=(float)(m_FB_X+m_FB_CR);
		m_balls[12].m_y=(float)(m_FB_Y- m_FB_CD*3);
		m_balls[5].m_x=(float)(m_FB_X+ m_FB_CR*3);
		m_balls[5].m_y=(float)(m_FB_Y- m_FB_CD*3);
		m_balls[6].m_x=(float)(m_FB_X- m_FB_CR*4);
		m_balls[6].m_y=(float)(m_FB_Y- m_FB_CD*4);
		m_balls[13].m_x=(float)(m_FB_X- m_FB_CR*2);
		m_balls[13].m_y=(float)(m_FB_Y- m_FB_CD*4);
		m_balls[7].m_x=(float)m_FB_X;
		m_balls[7].m_y=(float)(m_FB_Y- m_FB_CD*4);
		m_balls[14].m_x=(float)(m_FB_X+ m_FB_CR*2);
		m_balls[14].m_y=(float)(m_FB_Y- m_FB_CD*4);
		m_balls[15].m_x=(float)(m_FB_X+m_FB_CR*4);
		m_balls[15].m_y=(float)(m_FB_Y- m_FB_CD*4);
		m_i=0;
		do{
			if(m_i>m_MAX_BALLS){
				break;
			}
			m_balls[m_i].m_IsOut=true;
			m_balls[m_i].m_rot=0.0f;
			m_balls[m_i].m_xVel=0.0f;
			m_balls[m_i].m_yVel=0.0f;
			m_balls[m_i].m_scale=0.66f;
			m_balls[m_i].m_scaleBit=0.0f;
			m_balls[m_i].m_frame=0;
			m_balls[m_i].m_IsMoving=false;
			m_balls[m_i].m_movingToPocket=-1;
			m_balls[m_i].m_DrawBall=true;
			m_balls[m_i].m_fadingIntoPocket=false;
			m_balls[m_i].p_ResetEnglish();
			m_balls[m_i].m_comboBall=false;
			m_balls[m_i].m_comboCount=0;
			m_i+=1;
		}while(!(false));
		// The cue ball starts each shot as the head of the combo chain with count 0.
		m_balls[0].m_comboBall=true;
		m_balls[0].m_comboCount=0;
		return 0;
	}
	/**
	 * Settles a finished shot: fouls, combo reset, the win and early-8-ball checks, and strikes.
	 */
	public final int p_F_BallsDoneMoving(){
		boolean t_tmpDidWin=false;
		boolean t_didFoul=false;
		// A pocketed cue ball, off the table and no longer drawn, is a foul: ball in hand and 500
		// points off, floored at 0.
		if(!m_balls[0].m_IsOut && !m_balls[0].m_DrawBall){
			p_F_BallInHand();
			m_MYPOINTS-=500;
			if(m_MYPOINTS<0){
				m_MYPOINTS=0;
			}
			t_didFoul=true;
		}
		// A shot in which no ball touched another is also a foul, unless the game already ended or
		// the ball is being placed.
		if(!m_mBallsMoving && !m_mGameOver && !m_placingBall && m_colCount==0){
			t_didFoul=true;
			p_F_BallInHand();
		}
		// Combo chains restart: only the cue ball carries the mark into the next shot.
		m_balls[0].m_hasFirstCol=false;
		m_balls[0].m_firstBallCol=-1;
		m_balls[0].m_comboBall=true;
		m_balls[0].m_comboCount=0;
		m_i=1;
		do{
			if(m_i>m_MAX_BALLS){
				break;
			}
			m_balls[m_i].m_comboBall=false;
			m_balls[m_i].m_comboCount=0;
			m_i+=1;
		}while(!(false));
		if(bb_.g_p[m_onPlayer].m_IsSolids){
			m_i=1;
			do{
				if(!(m_i<=7 && !m_balls[m_i].m_IsOut)){
					break;
				}
				m_i+=1;
			}while(!(false));
		}else{
			m_i=9;
			do{
				if(!(m_i<=15 && !m_balls[m_i].m_IsOut)){
					break;
				}
				m_i+=1;
			}while(!(false));
		}
		// The computer's thinking flag is cleared whenever a shot ends.
		bb_.g_p[2].m_IsThinking=false;
		// Win when none of balls 1 to 15 is still on the table.
		t_tmpDidWin=true;
		m_i=1;
		do{
			if(m_i>15){
				break;
			}
			if(m_balls[m_i].m_IsOut){
				t_tmpDidWin=false;
				break;
			}
			m_i+=1;
		}while(!(false));
		m_ball8In=false;
		// The 8 ball leaving the table while others remain ends the game as a win flagged
		// m_ball8In, which p_F_SetGameOver turns into zero points.
		if(!t_tmpDidWin && !m_balls[8].m_IsOut){
			m_mGameOver=true;
			m_didWin=true;
			t_tmpDidWin=true;
			m_ball8In=true;
		}
		m_comboBall=0;
		m_comboCount=0;
		// && binds first: a strike comes from a foul, or from sinking nothing on any shot after
		// the first.
		if(m_incount==0 && m_MYSCORE>1 || t_didFoul){
			m_strikeCount+=1;
		}
		if(t_tmpDidWin){
			m_didWin=true;
			m_mGameOver=true;
		}
		return 0;
	}
	/**
	 * Runs the stroke animation, launches the cue ball, steps every ball one frame, and calls
	 * p_F_BallsDoneMoving once, on the frame the table comes to rest.
	 */
	public final int p_F_MoveBalls(){
		if(m_mTakeShot){
			// During the stroke, m_cuePOWER rises 10 per frame from its pulled-back value, and the
			// ball is struck once it exceeds 40; starting from −30 this takes eight frames.
			m_cuePOWER+=10.0f;
			if(m_cuePOWER>40.0f){
				m_cuePOWER=0.0f;
				m_mTakeShot=false;
				m_mBallsMoving=true;
				// The first shot (m_MYSCORE 1) uses factor 0.15 and later shots 0.1. For example,
				// POWER_Y 60 below POWER_MIN_Y on a later shot gives power −6, so with θ 0 the
				// velocity is (0, −6), up the screen like the aim trace.
				if(m_MYSCORE==1){
					bb_.g_POWER=(bb_.g_POWER_Y-bb_.g_POWER_MIN_Y)*0.15f;
				}else{
					bb_.g_POWER=(bb_.g_POWER_Y-bb_.g_POWER_MIN_Y)*0.1f;
				}
				float t_basexVel=-(float)Math.sin(m_theta*bb_std_lang.D2R);
				float t_baseyVel=(float)Math.cos(m_theta*bb_std_lang.D2R);
				m_balls[0].m_xVel=bb_.g_POWER*t_basexVel;
				m_balls[0].m_yVel=bb_.g_POWER*t_baseyVel;
				m_balls[0].m_IsMoving=true;
				// Per-shot counters start fresh, and the sunk list is filled with −1.
				m_colCount=0;
				m_colBmpCount=0;
				m_lastBallSound=0.0f;
				m_onSunk=0;
				m_i=0;
				do{
					if(m_i>15){
						break;
					}
					m_ballsSunk[m_i]=-1;
					m_i+=1;
				}while(!(false));
				m_incount=0;
				m_comboCount=0;
				m_comboBall=0;
				p_F_PlaySound(bb_.g_sndCueHitBall);
			}
			// While m_cuePOWER is still negative, the cue slides forward from its pulled-back
			// spot. From 0 on it rests 195 units back, 5 closer than when aiming.
			if(m_cuePOWER>=0.0f){
				m_cueX=m_balls[0].m_x-m_cueXVel*195.0f;
				m_cueY=m_balls[0].m_y-m_cueYVel*195.0f;
			}else{
				m_cueX=m_balls[0].m_x-m_cueXVel*(200.0f-m_cuePOWER);
				m_cueY=m_balls[0].m_y-m_cueYVel*(200.0f-m_cuePOWER);
			}
			m_pocket8Ball=-1;
			m_colBmpCount=0;
		}
		boolean t_mBallsWereMoving=m_mBallsMoving;
		if(m_mBallsMoving){
			// Time since the last ball-sound channel change.
			m_lastBallSound+=m_dtd;
			boolean t_allMoving=false;
			m_i=0;
			do{
				if(m_i>m_MAX_BALLS){
					break;
				}
				// Friction and movement run first, then contacts are resolved at the new position.
				if(m_balls[m_i].m_IsMoving){
					p_F_UpdateBallVelocity(m_i);
				}
				// Only balls on the table and not yet dropping collide, bounce and can be
				// pocketed.
				if(m_balls[m_i].m_IsOut && m_balls[m_i].m_IsMoving && m_balls[m_i].m_movingToPocket==-1){
					p_F_CheckBallCollisions(m_i,false);
					p_F_CheckBumpers(m_i,false);
					p_F_CheckPockets(m_i);
					if(m_balls[m_i].m_IsMoving){
						float t_theta_i2=(float)(Math.atan2(m_balls[m_i].m_x+m_balls[m_i].m_xVel-m_balls[m_i].m_x,m_balls[m_i].m_y-(m_balls[m_i].m_y+m_balls[m_i].m_yVel))*bb_std_lang.R2D);
						m_balls[m_i].m_rot=-t_theta_i2;
					}
				}
				// The shot lasts while any ball moves, heads to a pocket or is still fading.
				if(m_balls[m_i].m_IsMoving || m_balls[m_i].m_movingToPocket!=-1 || m_balls[m_i].m_fadingIntoPocket){
					t_allMoving=true;
				}
				m_i+=1;
			}while(!(false));
			if(!t_allMoving){
				m_mBallsMoving=false;
			}
			// At rest, the power marker returns to its start, and a shot that sank nothing breaks
			// the scoring streak.
			if(!m_mBallsMoving){
				bb_.g_POWER_Y=bb_.g_POWER_MIN_Y;
				if(m_incount==0){
					m_inarow=0;
				}
			}
		}
		// True only on the single frame the shot ends.
		if(!m_mBallsMoving && t_mBallsWereMoving){
			p_F_BallsDoneMoving();
		}
		return 0;
	}
	// The saved state is a "!"-separated list of name@value entries headed by "empty1".
	public final int p_F_SaveVFile(String t_filename,String t_fstr){
		String[] t_propsData1=new String[0];
		String[] t_propsData2=new String[0];
		String t_str=bb_app.g_LoadState();
		boolean t_bFoundStr=false;
		String t_tmpstr="empty1";
		// Every entry other than the one being written and the literal "empty" is copied in order
		// after a new "empty1" head. The written entry keeps its place with the new value, or is
		// appended when absent.
		t_propsData1=bb_std_lang.split(t_str,"!");
		for(int t_pi=0;t_pi<=t_propsData1.length-1;t_pi=t_pi+1){
			t_propsData2=bb_std_lang.split(t_propsData1[t_pi],"@");
			// A name matches only the whole part before the first "@".
			if(t_propsData2[0].compareTo(t_filename)==0){
				t_tmpstr=t_tmpstr+("!"+t_propsData2[0]+"@"+t_fstr);
				t_bFoundStr=true;
			}else{
				if(t_propsData1[t_pi].compareTo("empty")!=0){
					t_tmpstr=t_tmpstr+("!"+t_propsData1[t_pi]);
				}
			}
		}
		if(!t_bFoundStr){
			t_tmpstr=t_tmpstr+("!"+t_filename+"@"+t_fstr);
		}
		// The string always ends with "!empty1". After p_F_EmptyVFile leaves "empty!empty", saving
		// MUSIC as 1 drops both "empty" entries and stores "empty1!MUSIC@1!empty1".
		t_str=t_tmpstr+("!"+"empty");
		t_str=t_str+"1";
		bb_app.g_SaveState(t_str);
		return 0;
	}
	/**
	 * Returns the text after "@" in the matching entry. The loop does not stop at a match, so a
	 * later duplicate wins. A missing name is saved with the default before the default is
	 * returned, so even a read can change saved data.
	 */
	public final String p_F_LoadVFile(String t_filename,String t_defaultstr){
		String[] t_propsData1=new String[0];
		String[] t_propsData2=new String[0];
		String t_str=bb_app.g_LoadState();
		String t_tmpstr="";
		boolean t_bFoundStr=false;
		t_propsData1=bb_std_lang.split(t_str,"!");
		for(int t_pi=0;t_pi<=t_propsData1.length-1;t_pi=t_pi+1){
			t_propsData2=bb_std_lang.split(t_propsData1[t_pi],"@");
			if(t_propsData2[0].compareTo(t_filename)==0){
				t_tmpstr=t_propsData2[1];
				t_bFoundStr=true;
			}
		}
		if(!t_bFoundStr){
			t_tmpstr=t_defaultstr;
			p_F_SaveVFile(t_filename,t_defaultstr);
		}
		return t_tmpstr;
	}
	/**
	 * Adds the game total (m_MYPOINTS plus m_bonusPoints) to the stored running total, bumps the
	 * stored play count, updates the average and the personal best, and inserts the total into the
	 * saved top-eight list.
	 */
	public final int p_F_SaveHighScore(){
		int t_scoreOffset=0;
		String t_newScoresStr="";
		String t_allScoresStr="";
		String[] t_propsData=new String[0];
		int t_tmpScore=0;
		int t_combinedScore=(int)(Float.parseFloat(p_F_LoadVFile("COMBINEDGAMES","0").trim()))+(m_MYPOINTS+m_bonusPoints);
		m_TIMESPLAYED=(int)(Float.parseFloat(p_F_LoadVFile("TOTALGAMES","1").trim()))+1;
		// Integer average: a combined 45000 over 3 plays gives 15000.
		m_MYAVERAGE=t_combinedScore/m_TIMESPLAYED;
		p_F_SaveVFile("COMBINEDGAMES",String.valueOf(t_combinedScore));
		p_F_SaveVFile("TOTALGAMES",String.valueOf(m_TIMESPLAYED));
		if(m_MYPOINTS+m_bonusPoints>m_MYBESTPOINTS){
			p_F_SaveVFile("MBP",String.valueOf(m_MYPOINTS+m_bonusPoints));
			m_MYBESTPOINTS=m_MYPOINTS+m_bonusPoints;
		}
		t_allScoresStr=p_F_LoadVFile("ALLSCORES","0,0,0,0,0,0,0,0,");
		t_propsData=bb_std_lang.split(t_allScoresStr,",");
		// Insert the new score into the sorted top-eight list, shifting the rest down.
		for(int t_pi=0;t_pi<=7;t_pi=t_pi+1){
			t_tmpScore=(int)(Float.parseFloat(t_propsData[t_pi].trim()));
			// A tie does not insert, because the new total must be strictly greater. With a saved
			// list of 900,500,0,… and a total of 700, the result is 900,700,500,0,… written as
			// nine values, of which later loads read the first eight.
			if(m_MYPOINTS+m_bonusPoints>t_tmpScore && t_scoreOffset==0){
				m_MYBESTPOINTSALL[t_pi]=m_MYPOINTS+m_bonusPoints;
				t_scoreOffset=1;
				t_newScoresStr=t_newScoresStr+(String.valueOf(m_MYPOINTS+m_bonusPoints)+",");
				m_MYBESTPOINTSALL[t_pi+t_scoreOffset]=t_tmpScore;
				t_newScoresStr=t_newScoresStr+(String.valueOf(t_tmpScore)+",");
			}else{
				m_MYBESTPOINTSALL[t_pi+t_scoreOffset]=t_tmpScore;
				t_newScoresStr=t_newScoresStr+(String.valueOf(t_tmpScore)+",");
			}
		}
		p_F_SaveVFile("ALLSCORES",t_newScoresStr);
		return 0;
	}
	/**
	 * Ends a game. It stops the music and clears the saved in-game flag, and when the game counts
	 * as won it totals the bonus, grades the result and saves the scores.
	 */
	public final int p_F_SetGameOver(){
		p_F_StopTheMusic();
		p_F_SaveVFile("INGAME","0");
		m_InGame=0;
		if(m_didWin){
			m_bonusPoints=0;
			// Three or more strikes set no strike bonus here, leaving the 0 set by p_F_ResetVars.
			if(m_strikeCount==0){
				m_strikeBonusPoints=16000;
			}
			if(m_strikeCount==1){
				m_strikeBonusPoints=6000;
			}
			if(m_strikeCount==2){
				m_strikeBonusPoints=1000;
			}
			m_comboTotal=m_comboScore*1000;
			m_bonusPoints+=m_comboTotal;
			m_bonusPoints+=m_strikeBonusPoints;
			// Remaining time adds one point per unit.
			m_bonusPoints+=m_timeCount;
			if(m_ball8In){
				m_bonusPoints=0;
				m_MYPOINTS=0;
			}else{
				// The grade is the total as a fraction of 15000. For example, 8000 points plus
				// 2000 combo, 6000 strike and 1500 time bonus is 17500, about 1.17; that is below
				// 1.80 and at least 0.95, so the grade is A+.
				float t_mypercent=(float)(m_MYPOINTS+m_bonusPoints)/15000.0f;
				m_scoreOffset=0;
				if(t_mypercent>=1.80f){
					m_letterGrade="A++";
					m_scoreOffset=0;
				}else{
					if(t_mypercent>=0.95f){
						m_letterGrade="A+";
						m_scoreOffset=5;
					}else{
						if(t_mypercent>=0.90f){
							m_letterGrade="A-";
							m_scoreOffset=5;
						}else{
							if(t_mypercent>=0.85f){
								m_letterGrade="B+";
								m_scoreOffset=5;
							}else{
								if(t_mypercent>=0.80f){
									m_letterGrade="B-";
									m_scoreOffset=5;
								}else{
									if(t_mypercent>=0.70f){
										m_letterGrade="C+";
										m_scoreOffset=5;
									}else{
										if(t_mypercent>=0.60f){
											m_letterGrade="C-";
											m_scoreOffset=5;
										}else{
											if(t_mypercent>=0.50f){
												m_letterGrade="D+";
												m_scoreOffset=5;
											}else{
												if(t_mypercent>=0.40f){
													m_letterGrade="D-";
													m_scoreOffset=5;
												}else{
													if(t_mypercent>=0.30f){
														m_letterGrade="D--";
														m_scoreOffset=5;
													}else{
														m_letterGrade="F";
														m_scoreOffset=5;
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
				// Only scored games reach the saved high scores; an early 8 ball skips them.
				p_F_SaveHighScore();
			}
		}
		return 0;
	}
	/**
	 * Clears the touched look of every button on the open popup, or otherwise on the current
	 * state's screen; the input handlers call it each frame before reading the touch.
	 */
	public final int p_F_ResetButtons(){
		if(m_ShowingDialog!=0){
			if(m_ShowingDialog==1){
				m_popupButton_Yes_Button.p_UnTouch();
				m_popupButton_No_Button.p_UnTouch();
			}else{
				if(m_ShowingDialog==2){
					m_popupButton_Prev_Button.p_UnTouch();
					m_popupButton_Next_Button.p_UnTouch();
				}
			}
		}else{
			int t_1=m_GameState;
			if(t_1==2){
				m_buttonMenu_PlayNow.p_UnTouch();
				m_buttonMenu_HowToPlay.p_UnTouch();
				m_buttonMenu_Options.p_UnTouch();
				m_buttonMenu_Credits.p_UnTouch();
				m_buttonMenu_MoreGames.p_UnTouch();
				m_buttonMenu_WWWLink.p_UnTouch();
				m_buttonMenu_TwitterLink.p_UnTouch();
			}else{
				if(t_1==5){
					m_buttonHowToPlay_GoBack.p_UnTouch();
				}else{
					if(t_1==4){
						m_buttonCredits_GoBack.p_UnTouch();
					}else{
						if(t_1==3){
							m_buttonOptions_Done.p_UnTouch();
							m_buttonOptions_Erase.p_UnTouch();
							m_buttonOptions_Sound.p_UnTouch();
							m_buttonOptions_Music.p_UnTouch();
						}else{
							if(t_1==9){
								m_buttonPaused_Done.p_UnTouch();
								m_buttonPaused_Play.p_UnTouch();
								m_buttonPaused_Sound.p_UnTouch();
								m_buttonPaused_Music.p_UnTouch();
							}else{
								if(t_1==7){
									if(m_mGameOver){
										m_buttonGameOver_Quit.p_UnTouch();
										m_buttonGameOver_PlayAgain.p_UnTouch();
									}
								}
							}
						}
					}
				}
			}
		}
		return 0;
	}
	/**
	 * Result-screen input during play. Escape or joystick button 6 reaches the error call. A
	 * release on the left box replays through the pre-game wait (state 6) with the rack sound, and
	 * one on the right box stops the music and returns to the menu.
	 */
	public final int p_GS_GameOver(){
		if(bb_input.g_JoyHit(6,0)!=0 || bb_input.g_KeyHit(27)!=0){
			bb_std_lang.error("");
		}
		m_mTouching=false;
		p_F_ResetButtons();
		// The touch position is read every frame, but regions are tested only while the finger is
		// down.
		m_mx=bb_input.g_TouchX(0);
		m_my=bb_input.g_TouchY(0);
		m_mx/=bb_.g_SCALE_RATIO_X;
		m_my/=bb_.g_SCALE_RATIO_Y;
		if(bb_input.g_TouchDown(0)!=0){
			m_mTouching=true;
			m_mTouched=0;
			if(m_mx>=50.0f && m_my>=741.0f && m_mx<=309.0f && m_my<=905.0f){
				m_mTouched=1;
			}else{
				if(m_mx>=328.0f && m_my>=741.0f && m_mx<=587.0f && m_my<=905.0f){
					m_mTouched=13;
				}
			}
		}
		if(!m_mTouching){
			if(m_mTouched!=0){
				if(m_mTouched==13){
					bb_audio.g_StopMusic();
					p_F_SetGameState(2);
					m_mTouched=0;
				}else{
					if(m_mTouched==1){
						m_adt=0.0f;
						p_F_SetGameState(6);
						p_F_PlaySound(bb_.g_sndRackBalls);
						m_mTouched=0;
					}
				}
			}
		}
		return 0;
	}
	/**
	 * One play frame: input, one step of the computer search when player 2 is thinking, per-ball
	 * updates, the power bar and physics, then end-of-game or countdown handling. Once m_mGameOver
	 * is set, frames go to the result-screen input instead.
	 */
	public final int p_GS_Play(){
		if(!m_mGameOver){
			p_F_PlayTouch();
			if(m_onPlayer!=1){
				if(bb_.g_p[2].m_IsThinking){
					p_F_LookForComputerShot();
				}
			}
			m_i=0;
			do{
				if(m_i>m_MAX_BALLS){
					break;
				}
				m_balls[m_i].p_Update(m_dtd);
				m_i+=1;
			}while(!(false));
			p_F_SetPowerBar();
			p_F_MoveBalls();
			if(m_mGameOver){
				p_F_SetGameOver();
			}else{
				// Countdown: one unit per 2.0 of accumulated m_dtd. Running out counts as a
				// finished game with two more strikes, capped at 3, and ends it at once.
				if(!m_firstShot){
					m_timeCountElapsed+=m_dtd;
					if(m_timeCountElapsed>2.0f){
						m_timeCountElapsed=0.0f;
						m_timeCount-=1;
						if(m_timeCount<0){
							m_timeCount=0;
							m_didWin=true;
							m_strikeCount+=2;
							if(m_strikeCount>=3){
								m_strikeCount=3;
							}
							m_mGameOver=true;
							p_F_SetGameOver();
						}
					}
				}
			}
		}else{
			p_GS_GameOver();
		}
		return 0;
	}
	public final int p_LaunchBrowser(String t_url){
		bb_app.g_OpenUrl(t_url);
		return 0;
	}
	/**
	 * Menu input. While idle, it reads the touch regions of the main menu or of the player
	 * chooser. On release, link codes open a web page at once, and any other code starts a fade
	 * whose next frame carries out the action.
	 */
	public final int p_GS_Menu(){
		if(m_IsFading==0){
			m_mTouching=false;
			p_F_ResetButtons();
			m_mx=bb_input.g_TouchX(0);
			m_my=bb_input.g_TouchY(0);
			m_mx/=bb_.g_SCALE_RATIO_X;
			m_my/=bb_.g_SCALE_RATIO_Y;
			if(bb_input.g_TouchDown(0)!=0){
				m_mTouching=true;
				m_mTouched=0;
				// Player chooser: three stacked boxes for one player, two local players and two
				// online players; each also starts a game with code 1.
				if(m_choosingPlayers){
					if(m_mx>=142.0f && m_my>=270.0f && m_mx<=500.0f && m_my<=432.0f){
						m_mTouched=1;
						m_numPlayers=1;
					}else{
						if(m_mx>=142.0f && m_my>=446.0f && m_mx<=500.0f && m_my<=612.0f){
							m_mTouched=1;
							m_numPlayers=2;
							m_onlineMode=false;
						}else{
							if(m_mx>=142.0f && m_my>=622.0f && m_mx<=500.0f && m_my<=786.0f){
								m_mTouched=1;
								m_numPlayers=2;
								m_onlineMode=true;
							}
						}
					}
				}else{
					// Main menu: the large play box, then a bottom row with options (4), rules
					// (30) and two link boxes (7 and 31).
					if(m_mx>=46.0f && m_my>=350.0f && m_mx<=596.0f && m_my<=530.0f){
						m_mTouched=1;
						m_numPlayers=1;
					}else{
						if(m_mx>=46.0f && m_my>=888.0f && m_mx<=205.0f && m_my<=954.0f){
							m_mTouched=4;
						}else{
							if(m_mx>=224.0f && m_my>=888.0f && m_mx<=378.0f && m_my<=954.0f){
								m_mTouched=30;
							}else{
								if(m_mx>=406.0f && m_my>=888.0f && m_mx<=504.0f && m_my<=954.0f){
									m_mTouched=7;
								}else{
									if(m_mx>=526.0f && m_my>=888.0f && m_mx<=593.0f && m_my<=954.0f){
										m_mTouched=31;
									}
								}
							}
						}
					}
				}
			}
			if(!m_mTouching){
				if(m_mTouched!=0){
					if(m_mTouched==5){
						p_LaunchBrowser("http://www.examplestudio.example/");
						m_mTouched=0;
					}else{
						if(m_mTouched==6){
							p_LaunchBrowser("http://www.examplestudio.example/");
							m_mTouched=0;
						}else{
							if(m_mTouched==7){
								p_LaunchBrowser("http://twitter.com/examplestudio");
								m_mTouched=0;
							}else{
								if(m_mTouched==31){
									p_LaunchBrowser("http://m.facebook.com/examplestudio");
									m_mTouched=0;
								}else{
									if(m_mTouched==34){
										m_choosingPlayers=true;
										m_mTouched=0;
									}else{
										// Codes 1, 4 and 30 arrive here; their action runs in the
										// fade branch below.
										m_IsFading=2;
										m_DoneFading=false;
									}
								}
							}
						}
					}
				}
			}
		}else{
			// p_F_RenderFade sets m_DoneFading every frame, so this runs on the frame after the
			// release.
			if(m_DoneFading){
				if(m_IsFading==1){
					m_DoneFading=false;
					m_mHideBG=false;
					m_mFadeBG=false;
					m_IsFading=0;
				}else{
					if(m_IsFading==2){
						m_Loaded=false;
						m_NeedLoad=false;
						m_adt=0.0f;
						m_onFade=0.0f;
						m_IsFading=1;
						m_DoneFading=false;
						// Play goes straight to the rules for a first-time player who has not seen
						// them; otherwise it goes to the pre-game wait with the rack sound.
						if(m_mTouched==1){
							m_IsFading=0;
							m_onFade=1.0f;
							if(m_TIMESPLAYED==0 && m_showedRules==0){
								m_onRule=0;
								m_rulesFromMenu=0;
								p_F_SetGameState(14);
							}else{
								p_F_SetGameState(6);
								p_F_PlaySound(bb_.g_sndRackBalls);
							}
							m_choosingPlayers=false;
						}else{
							if(m_mTouched==4){
								p_F_SetGameState(3);
							}else{
								if(m_mTouched==2){
									p_F_SetGameState(5);
								}else{
									if(m_mTouched==30){
										m_onRule=0;
										m_rulesFromMenu=1;
										p_F_SetGameState(14);
									}
								}
							}
						}
						m_mTouched=0;
					}
				}
			}
		}
		return 0;
	}
	/**
	 * Replaces all saved data with "empty!empty"; the next p_F_SaveVFile drops those entries and
	 * writes a proper "empty1" head.
	 */
	public final int p_F_EmptyVFile(){
		String t_str=String.valueOf(String.valueOf("empty!")+String.valueOf("empty"));
		bb_app.g_SaveState(t_str);
		return 0;
	}
	/**
	 * Wipes saved data whose first entry is not the "empty1" head, rather than parsing it as
	 * settings.
	 */
	public final int p_F_CheckVFile(){
		String[] t_propsData1=new String[0];
		t_propsData1=bb_std_lang.split(bb_app.g_LoadState(),"!");
		if(t_propsData1[0].compareTo("empty1")!=0){
			p_F_EmptyVFile();
		}
		return 0;
	}
	/**
	 * Erases all saved data but writes back the current music and sound choices, and clears the
	 * in-memory best score and shot count.
	 */
	public final int p_F_EraseData(){
		p_F_EmptyVFile();
		p_F_CheckVFile();
		p_F_SaveVFile("MUSIC",String.valueOf(m_MusicSetting));
		p_F_SaveVFile("SOUND",String.valueOf(m_SoundSetting));
		m_MYSCORE=0;
		m_MYBESTPOINTS=0;
		m_HIGHSCORE=0;
		return 0;
	}
	/**
	 * Loads the best score, the running total, the play count (the average is 0 when there are no
	 * plays) and up to eight top scores.
	 */
	public final int p_F_LoadHighScore(){
		int t_combinedScore=0;
		String[] t_propsData=new String[0];
		String t_allScoresStr="";
		m_MYBESTPOINTS=(int)(Float.parseFloat(p_F_LoadVFile("MBP","0").trim()));
		t_combinedScore=(int)(Float.parseFloat(p_F_LoadVFile("COMBINEDGAMES","0").trim()));
		m_TIMESPLAYED=(int)(Float.parseFloat(p_F_LoadVFile("TOTALGAMES","0").trim()));
		if(m_TIMESPLAYED>0){
			m_MYAVERAGE=t_combinedScore/m_TIMESPLAYED;
		}else{
			m_MYAVERAGE=0;
		}
		t_allScoresStr=p_F_LoadVFile("ALLSCORES","0,0,0,0,0,0,0,0,0");
		t_propsData=bb_std_lang.split(t_allScoresStr,",");
		for(int t_pi2=0;t_pi2<=7;t_pi2=t_pi2+1){
			// A value at index pi2 is read only when at least one more part follows it. The
			// default list has nine values, so all eight are read from it.
			if(t_propsData.length-1>t_pi2){
				m_MYBESTPOINTSALL[t_pi2]=(int)(Float.parseFloat(t_propsData[t_pi2].trim()));
			}
		}
		return 0;
	}
	/**
	 * Options input: the sound toggle, the erase prompt and done, or yes and no while the erase
	 * prompt is open. The volume follows the finger while m_mSlidingVolume is set. Leaving uses
	 * the same one-frame fade steps as the menu.
	 */
	public final int p_GS_Options(){
		if(m_IsFading==0){
			m_mTouching=false;
			p_F_ResetButtons();
			m_mx=bb_input.g_TouchX(0);
			m_my=bb_input.g_TouchY(0);
			m_mx/=bb_.g_SCALE_RATIO_X;
			m_my/=bb_.g_SCALE_RATIO_Y;
			if(bb_input.g_TouchDown(0)!=0){
				m_mTouching=true;
				m_mTouched=0;
				if(m_mSlidingVolume){
					// With x 320, padding 170 and width 282, the volume is (320 − 178) / 282 ≈
					// 0.50, then clamped to the range 0 to 1.
					m_VolumeSetting=(m_mx-(float)m_VolBarPadding-8.0f)/(float)m_VolBarWidth;
					if(m_VolumeSetting<0.0f){
						m_VolumeSetting=0.0f;
					}else{
						if(m_VolumeSetting>1.0f){
							m_VolumeSetting=1.0f;
						}
					}
					bb_audio.g_SetMusicVolume(m_VolumeSetting);
				}else{
					if(m_ShowingDialog==1){
						if(m_mx>=186.0f && m_my>=550.0f && m_mx<=314.0f && m_my<=596.0f){
							m_mTouched=11;
						}else{
							if(m_mx>=326.0f && m_my>=550.0f && m_mx<=454.0f && m_my<=596.0f){
								m_mTouched=12;
							}
						}
					}else{
						if(m_mx>=174.0f && m_my>=478.0f && m_mx<=240.0f && m_my<=540.0f){
							m_mTouched=9;
						}else{
							if(m_mx>=254.0f && m_my>=478.0f && m_mx<=462.0f && m_my<=540.0f){
								m_mTouched=14;
							}else{
								if(m_mx>=206.0f && m_my>=616.0f && m_mx<=430.0f && m_my<=680.0f){
									m_mTouched=13;
								}
							}
						}
					}
				}
			}
			if(m_mSlidingVolume && !m_mTouching){
				// On release the volume is cut to thousandths and saved as an integer from 0 to
				// 1000, so 0.5035 becomes 503 and then 0.503.
				int t_tmpvol=(int)(m_VolumeSetting*1000.0f);
				m_VolumeSetting=(float)(t_tmpvol)*0.001f;
				p_F_SaveVFile("VOLUME",""+String.valueOf(t_tmpvol));
				m_mSlidingVolume=false;
			}else{
				if(!m_mTouching){
					if(m_mTouched!=0){
						if(m_mTouched==13){
							m_IsFading=2;
							m_DoneFading=false;
						}else{
							if(m_mTouched==9){
								if(m_SoundSetting==1){
									m_SoundSetting=0;
								}else{
									m_SoundSetting=1;
								}
								p_F_SaveVFile("SOUND",String.valueOf(m_SoundSetting));
								m_mTouched=0;
							}else{
								if(m_mTouched==10){
									if(m_MusicSetting==1){
										m_MusicSetting=0;
									}else{
										m_MusicSetting=1;
									}
									p_F_SaveVFile("MUSIC",String.valueOf(m_MusicSetting));
									m_mTouched=0;
								}else{
									if(m_mTouched==14){
										m_ShowingDialog=1;
										m_mTouched=0;
									}else{
										// Yes on the erase prompt wipes saved data, reloads the
										// now-empty scores and makes the rules show again before
										// the next game.
										if(m_mTouched==11){
											p_F_EraseData();
											p_F_LoadHighScore();
											m_showedRules=0;
											m_ShowingDialog=0;
											m_mTouched=0;
										}else{
											if(m_mTouched==12){
												m_ShowingDialog=0;
												m_mTouched=0;
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}else{
			if(m_DoneFading){
				if(m_IsFading==1){
					m_DoneFading=false;
					m_IsFading=0;
				}else{
					if(m_IsFading==2){
						m_Loaded=false;
						m_NeedLoad=false;
						m_adt=0.0f;
						m_onFade=0.0f;
						m_IsFading=1;
						m_DoneFading=false;
						// Done returns to the menu with the shadow font restored.
						if(m_mTouched==13){
							bb_graphics.g_SetFont(m_FontShadow,32);
							p_F_SetGameState(2);
						}
						m_mTouched=0;
					}
				}
			}
		}
		return 0;
	}
	/**
	 * Maps a virtual-screen point to a button code through each button's own hit test, checking
	 * the open popup first and otherwise the current state's buttons in a fixed order; it returns
	 * 0 when none is hit. p_GS_HowToPlay and p_GS_Credits use it, and there 8 means back.
	 */
	public final int p_F_GetButtonTouched(int t_x,int t_y){
		int t_mt=0;
		if(m_ShowingDialog!=0){
			if(m_ShowingDialog==1){
				if(m_popupButton_Yes_Button.p_CheckTouch(t_x,t_y)!=0){
					t_mt=11;
				}else{
					if(m_popupButton_No_Button.p_CheckTouch(t_x,t_y)!=0){
						t_mt=12;
					}
				}
			}else{
				if(m_ShowingDialog==2){
					if(m_popupButton_Prev_Button.p_CheckTouch(t_x,t_y)!=0){
						t_mt=26;
					}else{
						if(m_popupButton_Next_Button.p_CheckTouch(t_x,t_y)!=0){
							t_mt=27;
						}
					}
				}
			}
		}else{
			int t_1=m_GameState;
			if(t_1==2){
				if(m_buttonMenu_PlayNow.p_CheckTouch(t_x,t_y)!=0){
					t_mt=1;
				}else{
					if(m_buttonMenu_HowToPlay.p_CheckTouch(t_x,t_y)!=0){
						t_mt=2;
					}else{
						if(m_buttonMenu_Options.p_CheckTouch(t_x,t_y)!=0){
							t_mt=4;
						}else{
							if(m_buttonMenu_Credits.p_CheckTouch(t_x,t_y)!=0){
								t_mt=3;
							}else{
								if(m_buttonMenu_MoreGames.p_CheckTouch(t_x,t_y)!=0){
									t_mt=5;
								}else{
									if(m_buttonMenu_WWWLink.p_CheckTouch(t_x,t_y)!=0){
										t_mt=6;
									}else{
										if(m_buttonMenu_TwitterLink.p_CheckTouch(t_x,t_y)!=0){
											t_mt=7;
										}
									}
								}
							}
						}
					}
				}
			}else{
				if(t_1==5){
					if(m_buttonHowToPlay_GoBack.p_CheckTouch(t_x,t_y)!=0){
						t_mt=8;
					}
				}else{
					if(t_1==4){
						if(m_buttonCredits_GoBack.p_CheckTouch(t_x,t_y)!=0){
							t_mt=8;
						}
					}else{
						if(t_1==3){
							// While the erase confirmation is flagged, two fixed boxes give yes
							// (11) and no (12).
							if(m_mShowErase){
								if(t_x>=11 && t_y>=161 && t_x<=80 && t_y<=187){
									t_mt=11;
								}else{
									if(t_x>=83 && t_y>=161 && t_x<=150 && t_y<=187){
										t_mt=12;
									}
								}
							}else{
								if(m_buttonOptions_Done.p_CheckTouch(t_x,t_y)!=0){
									t_mt=13;
								}else{
									if(m_buttonOptions_Sound.p_CheckTouch(t_x,t_y)!=0){
										t_mt=9;
									}else{
										if(m_buttonOptions_Music.p_CheckTouch(t_x,t_y)!=0){
											t_mt=10;
										}else{
											if(m_buttonOptions_Erase.p_CheckTouch(t_x,t_y)!=0){
												t_mt=14;
											}
										}
									}
								}
							}
						}else{
							if(t_1==9){
								if(m_buttonPaused_Done.p_CheckTouch(t_x,t_y)!=0){
									t_mt=13;
								}else{
									if(m_buttonPaused_Sound.p_CheckTouch(t_x,t_y)!=0){
										t_mt=9;
									}else{
										if(m_buttonPaused_Music.p_CheckTouch(t_x,t_y)!=0){
											t_mt=10;
										}else{
											if(m_buttonPaused_Play.p_CheckTouch(t_x,t_y)!=0){
												t_mt=1;
											}
										}
									}
								}
							}else{
								if(t_1==7){
									if(m_mGameOver){
										if(m_buttonGameOver_Quit.p_CheckTouch(t_x,t_y)!=0){
											t_mt=13;
										}else{
											if(m_buttonGameOver_PlayAgain.p_CheckTouch(t_x,t_y)!=0){
												t_mt=1;
											}
										}
									}
								}else{
									if(t_1==10 || t_1==11 || t_1==12){
									}else{
										t_mt=0;
									}
								}
							}
						}
					}
				}
			}
		}
		return t_mt;
	}
	/**
	 * Any button code starts the fade; only the back code 8 then returns to the menu.
	 */
	public final int p_GS_HowToPlay(){
		if(m_IsFading==0){
			m_mTouching=false;
			p_F_ResetButtons();
			if(bb_input.g_TouchDown(0)!=0){
				m_mTouching=true;
				m_mx=bb_input.g_TouchX(0);
				m_my=bb_input.g_TouchY(0);
				m_mx/=bb_.g_SCALE_RATIO_X;
				m_my/=bb_.g_SCALE_RATIO_Y;
				m_mTouched=0;
				m_mTouched=p_F_GetButtonTouched((int)(m_mx),(int)(m_my));
			}
			if(!m_mTouching){
				if(m_mTouched!=0){
					m_IsFading=2;
					m_DoneFading=false;
				}
			}
		}else{
			if(m_DoneFading){
				if(m_IsFading==1){
					m_DoneFading=false;
					m_IsFading=0;
				}else{
					if(m_IsFading==2){
						m_Loaded=false;
						m_NeedLoad=false;
						m_adt=0.0f;
						m_onFade=0.0f;
						m_IsFading=1;
						m_DoneFading=false;
						if(m_mTouched==8){
							p_F_SetGameState(2);
						}
						m_mTouched=0;
					}
				}
			}
		}
		return 0;
	}
	/**
	 * Same press, fade and back-to-menu flow as p_GS_HowToPlay, for the screen state 4 draws.
	 */
	public final int p_GS_Credits(){
		if(m_IsFading==0){
			m_mTouching=false;
			p_F_ResetButtons();
			if(bb_input.g_TouchDown(0)!=0){
				m_mTouching=true;
				m_mx=bb_input.g_TouchX(0);
				m_my=bb_input.g_TouchY(0);
				m_mx/=bb_.g_SCALE_RATIO_X;
				m_my/=bb_.g_SCALE_RATIO_Y;
				m_mTouched=0;
				m_mTouched=p_F_GetButtonTouched((int)(m_mx),(int)(m_my));
			}
			if(!m_mTouching){
				if(m_mTouched!=0){
					m_IsFading=2;
					m_DoneFading=false;
				}
			}
		}else{
			if(m_DoneFading){
				if(m_IsFading==1){
					m_DoneFading=false;
					m_IsFading=0;
				}else{
					if(m_IsFading==2){
						m_Loaded=false;
						m_NeedLoad=false;
						m_adt=0.0f;
						m_onFade=0.0f;
						m_IsFading=1;
						m_DoneFading=false;
						if(m_mTouched==8){
							p_F_SetGameState(2);
						}
						m_mTouched=0;
					}
				}
			}
		}
		return 0;
	}
	/**
	 * The bottom button advances the rules pages. After the second page, a player sent here before
	 * a first game has SHOWEDRULES saved and goes to the pre-game wait, while one who came from
	 * the menu returns to it.
	 */
	public final int p_GS_Rules(){
		if(m_IsFading==0){
			m_mTouching=false;
			p_F_ResetButtons();
			m_mx=bb_input.g_TouchX(0);
			m_my=bb_input.g_TouchY(0);
			m_mx/=bb_.g_SCALE_RATIO_X;
			m_my/=bb_.g_SCALE_RATIO_Y;
			if(bb_input.g_TouchDown(0)!=0){
				m_mTouching=true;
				m_mTouched=0;
				if(m_mx>=208.0f && m_my>=956.0f && m_mx<=434.0f && m_my<=1024.0f){
					m_mTouched=13;
				}
			}
			if(!m_mTouching){
				if(m_mTouched!=0){
					if(m_mTouched==13){
						m_onRule+=1;
						if(m_onRule>1){
							if(m_rulesFromMenu==0){
								m_onRule=0;
								m_Loaded=false;
								m_NeedLoad=false;
								m_adt=0.0f;
								m_onFade=0.0f;
								m_IsFading=0;
								m_DoneFading=true;
								p_F_SaveVFile("SHOWEDRULES","1");
								m_showedRules=1;
								p_F_SetGameState(6);
								p_F_PlaySound(bb_.g_sndRackBalls);
								m_choosingPlayers=false;
							}else{
								p_F_SetGameState(2);
							}
						}
						m_mTouched=0;
					}
				}
			}
		}else{
			if(m_DoneFading){
				if(m_IsFading==1){
					m_DoneFading=false;
					m_IsFading=0;
				}else{
					if(m_IsFading==2){
						m_mTouched=0;
					}
				}
			}
		}
		return 0;
	}
	/**
	 * Pause input: the left box resumes play with music, the right box quits through the fade, and
	 * the small box toggles sound. Quitting reloads the high scores and sets code 13, so the fade
	 * step stops the music and returns to the menu.
	 */
	public final int p_GS_Paused(){
		if(m_IsFading==0){
			m_mTouching=false;
			p_F_ResetButtons();
			m_mx=bb_input.g_TouchX(0);
			m_my=bb_input.g_TouchY(0);
			m_mx/=bb_.g_SCALE_RATIO_X;
			m_my/=bb_.g_SCALE_RATIO_Y;
			if(bb_input.g_TouchDown(0)!=0){
				m_mTouching=true;
				m_mTouched=0;
				if(m_mSlidingVolume){
					// Same slider mapping and clamp as the options screen.
					m_VolumeSetting=(m_mx-(float)m_VolBarPadding-8.0f)/(float)m_VolBarWidth;
					if(m_VolumeSetting<0.0f){
						m_VolumeSetting=0.0f;
					}else{
						if(m_VolumeSetting>1.0f){
							m_VolumeSetting=1.0f;
						}
					}
					bb_audio.g_SetMusicVolume(m_VolumeSetting);
				}else{
					if(m_mx>=60.0f && m_my>=364.0f && m_mx<=309.0f && m_my<=529.0f){
						m_mTouched=32;
					}else{
						if(m_mx>=328.0f && m_my>=364.0f && m_mx<=577.0f && m_my<=529.0f){
							m_mTouched=33;
						}else{
							if(m_mx>=209.0f && m_my>=568.0f && m_mx<=277.0f && m_my<=633.0f){
								m_mTouched=9;
							}
						}
					}
				}
			}
			if(m_mSlidingVolume && !m_mTouching){
				int t_tmpvol=(int)(m_VolumeSetting*1000.0f);
				m_VolumeSetting=(float)(t_tmpvol)*0.001f;
				p_F_SaveVFile("VOLUME",""+String.valueOf(t_tmpvol));
				m_mSlidingVolume=false;
			}else{
				if(!m_mTouching){
					if(m_mTouched!=0){
						if(m_mTouched==13){
							m_ShowingDialog=1;
							m_mTouched=0;
						}else{
							if(m_mTouched==11){
								m_IsFading=2;
								m_DoneFading=false;
								p_F_LoadHighScore();
								m_mTouched=13;
							}else{
								if(m_mTouched==12){
									bb_graphics.g_SetFont(m_FontShadow,32);
									m_ShowingDialog=0;
									m_mTouched=0;
								}else{
									if(m_mTouched==9){
										if(m_SoundSetting==1){
											m_SoundSetting=0;
										}else{
											m_SoundSetting=1;
										}
										p_F_SaveVFile("SOUND",String.valueOf(m_SoundSetting));
										m_mTouched=0;
									}else{
										if(m_mTouched==10){
											if(m_MusicSetting==1){
												m_MusicSetting=0;
											}else{
												m_MusicSetting=1;
											}
											p_F_SaveVFile("MUSIC",String.valueOf(m_MusicSetting));
											m_mTouched=0;
										}else{
											if(m_mTouched==33){
												m_IsFading=2;
												m_DoneFading=false;
												p_F_LoadHighScore();
												m_mTouched=13;
											}else{
												if(m_mTouched==32){
													p_F_StartTheMusic();
													m_mHideBG=true;
													m_mTouched=0;
													p_F_SetGameState(7);
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}else{
			if(m_DoneFading){
				if(m_IsFading==1){
					m_DoneFading=false;
					m_IsFading=0;
				}else{
					if(m_IsFading==2){
						m_Loaded=false;
						m_NeedLoad=false;
						m_adt=0.0f;
						m_onFade=0.0f;
						m_IsFading=1;
						m_DoneFading=false;
						bb_audio.g_StopMusic();
						if(m_mTouched==13){
							m_ShowingDialog=0;
							bb_graphics.g_SetFont(m_FontShadow,32);
							p_F_SetGameState(2);
						}
						m_mTouched=0;
					}
				}
			}
		}
		return 0;
	}
	/**
	 * Sound and music default to on; the values pass through Float.parseFloat and are truncated.
	 */
	public final int p_F_LoadOptions(){
		m_SoundSetting=(int)(Float.parseFloat(p_F_LoadVFile("SOUND","1").trim()));
		m_MusicSetting=(int)(Float.parseFloat(p_F_LoadVFile("MUSIC","1").trim()));
		return 0;
	}
	/**
	 * MYTIME is saved from a float, for example "3.0", so it is read through Float.parseFloat and
	 * truncated. The other values are saved as integers and read with Integer.parseInt, which
	 * throws on text containing a decimal point.
	 */
	public final int p_F_LoadInGameVars(){
		m_InGame=Integer.parseInt(p_F_LoadVFile("INGAME","0").trim());
		m_MYSCORE=Integer.parseInt(p_F_LoadVFile("MYSCORE","0").trim());
		m_MYTIME=(int)(Float.parseFloat(p_F_LoadVFile("MYTIME","0").trim()));
		m_Difficulty=Integer.parseInt(p_F_LoadVFile("DIFFICULTY","0").trim());
		return 0;
	}
	/**
	 * Loads every game asset once the loading screen has been drawn (m_NeedLoad), then waits until
	 * m_adt passes 90 and fades to the menu. The m_Loaded guard limits the heavy block to a single
	 * run.
	 */
	public final int p_GS_Loading(){
		if(m_IsFading==0){
			if(m_NeedLoad){
				if(!m_Loaded){
					m_pauseImage=m_screenAtlas2.p_GrabImage(488,174,522,272,1,1);
					m_tmpAd=m_screenAtlas2.p_GrabImage(7,520,642,108,1,1);
					m_screenBGImage=m_screenAtlas2.p_GrabImage(1,323,480,320,1,1);
					m_screenMenuImage=m_screenAtlas.p_GrabImage(1,1,480,320,1,1);
					m_buttonMenu_PlayNowImage=m_screenAtlas.p_GrabImage(59,120,232,56,1,c_Image.m_DefaultFlags);
					m_buttonMenu_HowToPlayImage=m_screenAtlas.p_GrabImage(299,120,58,56,1,c_Image.m_DefaultFlags);
					m_buttonMenu_OptionsImage=m_screenAtlas.p_GrabImage(365,120,58,56,1,c_Image.m_DefaultFlags);
					m_buttonMenu_CreditsImage=m_screenAtlas.p_GrabImage(46,242,108,30,1,c_Image.m_DefaultFlags);
					m_buttonMenu_MoreGamesImage=m_screenAtlas.p_GrabImage(160,242,144,30,1,c_Image.m_DefaultFlags);
					m_buttonMenu_WWWLinkImage=m_screenAtlas.p_GrabImage(310,242,60,30,1,c_Image.m_DefaultFlags);
					m_buttonMenu_TwitterLinkImage=m_screenAtlas.p_GrabImage(376,242,30,30,1,c_Image.m_DefaultFlags);
					m_buttonMenu_PlayNow=new c_Button().m_Button_new(58,119,232,56,1,false);
					m_buttonMenu_HowToPlay=new c_Button().m_Button_new(298,119,58,56,2,false);
					m_buttonMenu_Options=new c_Button().m_Button_new(364,119,58,56,4,false);
					m_buttonMenu_Credits=new c_Button().m_Button_new(45,241,108,30,3,false);
					m_buttonMenu_MoreGames=new c_Button().m_Button_new(159,241,144,30,5,false);
					m_buttonMenu_WWWLink=new c_Button().m_Button_new(309,241,60,30,6,false);
					m_buttonMenu_TwitterLink=new c_Button().m_Button_new(375,241,30,30,7,false);
					m_screenHowToPlayImage=m_screenAtlas.p_GrabImage(1,645,480,320,1,1);
					m_buttonHowToPlay_GoBackImage=m_screenAtlas.p_GrabImage(1,746,66,92,1,c_Image.m_DefaultFlags);
					m_buttonHowToPlay_GoBack=new c_Button().m_Button_new(0,100,66,92,8,false);
					m_screenCreditsImage=m_screenAtlas.p_GrabImage(1,323,480,320,1,1);
					m_buttonCredits_GoBackImage=m_screenAtlas.p_GrabImage(1,424,66,92,1,c_Image.m_DefaultFlags);
					m_buttonCredits_GoBack=new c_Button().m_Button_new(0,100,66,92,8,false);
					m_screenOptionsImage=m_screenAtlas.p_GrabImage(483,1,480,390,1,1);
					m_rulesImageAtlas1=bb_graphics.g_LoadImage("rules1.png",1,c_Image.m_DefaultFlags);
					m_rulesImageAtlas2=bb_graphics.g_LoadImage("rules2.png",1,c_Image.m_DefaultFlags);
					m_rulesImageScoring=m_rulesImageAtlas1.p_GrabImage(0,0,640,960,1,c_Image.m_DefaultFlags);
					m_rulesImageControls=m_rulesImageAtlas2.p_GrabImage(0,0,640,960,1,c_Image.m_DefaultFlags);
					m_buttonOptions_DoneImage=m_screenAtlas.p_GrabImage(483,102,66,92,1,c_Image.m_DefaultFlags);
					m_buttonOptions_Done=new c_Button().m_Button_new(0,100,66,92,13,false);
					m_buttonOptions_MusicImage=m_screenAtlas.p_GrabImage(651,410,64,64,1,c_Image.m_DefaultFlags);
					m_buttonOptions_SoundImage=m_screenAtlas.p_GrabImage(578,410,64,64,1,c_Image.m_DefaultFlags);
					m_buttonOptions_EraseImage=m_screenAtlas.p_GrabImage(725,120,142,58,1,c_Image.m_DefaultFlags);
					m_buttonOptions_Slider=m_screenAtlas.p_GrabImage(614,974,18,20,1,c_Image.m_DefaultFlags);
					m_buttonOptions_Sound=new c_Button().m_Button_new(98,119,58,58,9,false);
					m_buttonOptions_Music=new c_Button().m_Button_new(170,119,58,58,10,false);
					m_buttonOptions_Erase=new c_Button().m_Button_new(242,119,142,58,14,false);
					m_screenPausedImage=m_screenAtlas.p_GrabImage(483,323,480,320,1,1);
					m_buttonPaused_PlayImage=m_screenAtlas.p_GrabImage(679,445,114,56,1,c_Image.m_DefaultFlags);
					m_buttonPaused_Play=new c_Button().m_Button_new(196,122,114,56,1,false);
					m_buttonPaused_DoneImage=m_screenAtlas.p_GrabImage(798,445,114,56,1,c_Image.m_DefaultFlags);
					m_buttonPaused_Done=new c_Button().m_Button_new(315,122,114,56,13,false);
					m_buttonPaused_MusicImage=m_screenAtlas.p_GrabImage(726,966,58,58,1,c_Image.m_DefaultFlags);
					m_buttonPaused_SoundImage=m_screenAtlas.p_GrabImage(654,966,58,58,1,c_Image.m_DefaultFlags);
					m_buttonPaused_Sound=new c_Button().m_Button_new(52,122,58,58,9,false);
					m_buttonPaused_Music=new c_Button().m_Button_new(124,122,58,58,10,false);
					m_screenGameOverImage=m_screenAtlas.p_GrabImage(483,645,480,320,1,1);
					m_buttonGameOver_PlayAgainImage=m_screenAtlas.p_GrabImage(607,831,114,56,1,c_Image.m_DefaultFlags);
					m_buttonGameOver_PlayAgain=new c_Button().m_Button_new(124,186,114,56,14,false);
					m_buttonGameOver_QuitImage=m_screenAtlas.p_GrabImage(726,831,114,56,1,c_Image.m_DefaultFlags);
					m_buttonGameOver_Quit=new c_Button().m_Button_new(243,186,114,56,13,false);
					m_popupMsgBox=m_screenAtlas2.p_GrabImage(69,645,276,130,1,1);
					m_popupButton_Yes=m_screenAtlas2.p_GrabImage(69,783,132,50,1,1);
					m_popupButton_No=m_screenAtlas2.p_GrabImage(213,783,132,50,1,1);
					m_popupButton_Prev=m_screenAtlas2.p_GrabImage(69,841,132,50,1,1);
					m_popupButton_Next=m_screenAtlas2.p_GrabImage(213,841,132,50,1,1);
					m_popupButton_Shadow=m_screenAtlas2.p_GrabImage(360,833,132,2,1,c_Image.m_DefaultFlags);
					m_popupButton_MsgBox=new c_Button().m_Button_new(102,81,276,120,0,false);
					m_popupButton_Yes_Button=new c_Button().m_Button_new(102,219,132,50,11,true);
					m_popupButton_No_Button=new c_Button().m_Button_new(246,219,132,50,12,true);
					m_popupButton_Prev_Button=new c_Button().m_Button_new(102,219,132,50,26,true);
					m_popupButton_Next_Button=new c_Button().m_Button_new(246,219,132,50,27,true);
					m_lockPickWorld=m_screenAtlas.p_GrabImage(3,783,14,14,1,c_Image.m_DefaultFlags);
					m_fadeBlockImage=m_screenAtlas2.p_GrabImage(1,645,48,32,1,c_Image.m_DefaultFlags);
					m_screenLoadingLevelImage=m_screenAtlas2.p_GrabImage(1,1,480,320,1,1);
					m_gameAtlas=bb_graphics.g_LoadImage("table.png",1,c_Image.m_DefaultFlags);
					int t_k=0;
					m_gameTable=m_gameAtlas.p_GrabImage(491,0,530,952,1,c_Image.m_DefaultFlags);
					m_i=0;
					do{
						if(m_i>m_MAX_BALLS){
							break;
						}
						// Balls, aim copies and hot spots exist only after this loop; six hot
						// spots are made for each object ball and none for the cue ball.
						m_balls[m_i]=new c_Ball().m_Ball_new();
						m_simballs[m_i]=new c_Ball().m_Ball_new();
						m_gameBall[m_i]=m_gameAtlas.p_GrabImage(0,m_i*48,48,48,18,1);
						if(m_i>0){
							for(int t_j=0;t_j<=5;t_j=t_j+1){
								m_hotSpots[t_k]=new c_HotSpot().m_HotSpot_new();
								t_k+=1;
							}
						}
						m_i+=1;
					}while(!(false));
					m_ballGlowGreen=m_gameAtlas.p_GrabImage(395,870,56,56,1,1);
					m_ballGlowGold=m_gameAtlas.p_GrabImage(478,870,56,56,1,1);
					m_i=0;
					do{
						if(m_i>6){
							break;
						}
						m_pockets[m_i]=new c_Pocket().m_Pocket_new();
						m_i+=1;
					}while(!(false));
					// Six pocket centres, left and right, in three rows at y 179, 589 and 1000.
					m_pockets[1].m_x=61.0f;
					m_pockets[1].m_y=179.0f;
					m_pockets[2].m_x=481.0f;
					m_pockets[2].m_y=179.0f;
					m_pockets[3].m_x=48.0f;
					m_pockets[3].m_y=589.0f;
					m_pockets[4].m_x=492.0f;
					m_pockets[4].m_y=589.0f;
					m_pockets[5].m_x=61.0f;
					m_pockets[5].m_y=1000.0f;
					m_pockets[6].m_x=481.0f;
					m_pockets[6].m_y=1000.0f;
					m_i=0;
					do{
						if(m_i>6){
							break;
						}
						m_pocketsB[m_i]=new c_Pocket().m_Pocket_new();
						m_i+=1;
					}while(!(false));
					// Aim targets sit 15 units in from each corner pocket on both axes and 18
					// units in from each side pocket.
					m_pocketsB[1].m_x=76.0f;
					m_pocketsB[1].m_y=194.0f;
					m_pocketsB[2].m_x=466.0f;
					m_pocketsB[2].m_y=194.0f;
					m_pocketsB[3].m_x=66.0f;
					m_pocketsB[3].m_y=589.0f;
					m_pocketsB[4].m_x=474.0f;
					m_pocketsB[4].m_y=589.0f;
					m_pocketsB[5].m_x=76.0f;
					m_pocketsB[5].m_y=985.0f;
					m_pocketsB[6].m_x=466.0f;
					m_pocketsB[6].m_y=985.0f;
					// Eighteen cushion segments: indices 0 to 5 are the long straight cushions and
					// 6 to 17 the short diagonal pieces at their ends.
					m_blines[6]=new c_Lines().m_Lines_new(102,99,87,84,6);
					m_blines[0]=new c_Lines().m_Lines_new(103,99,437,99,0);
					m_blines[7]=new c_Lines().m_Lines_new(438,99,453,84,7);
					m_blines[8]=new c_Lines().m_Lines_new(67,139,52,124,8);
					m_blines[1]=new c_Lines().m_Lines_new(67,140,67,452,1);
					m_blines[9]=new c_Lines().m_Lines_new(67,453,52,468,9);
					m_blines[10]=new c_Lines().m_Lines_new(475,139,490,124,10);
					m_blines[2]=new c_Lines().m_Lines_new(475,140,475,452,2);
					m_blines[11]=new c_Lines().m_Lines_new(475,453,490,468,11);
					m_blines[12]=new c_Lines().m_Lines_new(66,529,51,514,12);
					m_blines[3]=new c_Lines().m_Lines_new(67,530,67,843,3);
					m_blines[13]=new c_Lines().m_Lines_new(67,844,51,860,13);
					m_blines[14]=new c_Lines().m_Lines_new(475,529,490,514,14);
					m_blines[4]=new c_Lines().m_Lines_new(475,530,475,843,4);
					m_blines[15]=new c_Lines().m_Lines_new(475,844,490,859,15);
					m_blines[16]=new c_Lines().m_Lines_new(102,888,87,903,16);
					m_blines[5]=new c_Lines().m_Lines_new(103,888,437,888,5);
					m_blines[17]=new c_Lines().m_Lines_new(438,888,453,903,17);
					m_gamePowerBar=m_gameAtlas.p_GrabImage(144,816,82,195,1,1);
					m_gameShootButton=m_gameAtlas.p_GrabImage(0,865,96,72,1,1);
					m_gameBallShadow=m_gameAtlas.p_GrabImage(0,768,48,48,1,1);
					m_gameRots=m_gameAtlas.p_GrabImage(255,866,93,144,1,1);
					m_moveBallImage=m_gameAtlas.p_GrabImage(276,859,80,78,1,1);
					m_cueImage=m_gameAtlas.p_GrabImage(1003,49,8,352,1,1);
					m_tableBGAtlas=bb_graphics.g_LoadImage("maintable.png",1,c_Image.m_DefaultFlags);
					m_tableBG=m_tableBGAtlas.p_GrabImage(0,0,640,1024,1,c_Image.m_DefaultFlags);
					m_redXImage=m_tableBGAtlas.p_GrabImage(698,243,72,68,1,1);
					m_holderballs[0]=m_tableBGAtlas.p_GrabImage(818,368,24,24,1,1);
					m_holderballs[1]=m_tableBGAtlas.p_GrabImage(818,142,24,24,1,1);
					m_holderballs[2]=m_tableBGAtlas.p_GrabImage(818,294,24,24,1,1);
					m_playerArrow=m_tableBGAtlas.p_GrabImage(825,479,12,24,1,c_Image.m_DefaultFlags);
					m_msgWindow=m_screenAtlas2.p_GrabImage(528,528,248,102,1,1);
					m_pickPockets=m_screenAtlas2.p_GrabImage(384,672,96,96,6,1);
					m_englishPicker=m_screenAtlas2.p_GrabImage(522,173,260,328,1,c_Image.m_DefaultFlags);
					m_menuScreenImageAtlas=bb_graphics.g_LoadImage("screens1.png",1,c_Image.m_DefaultFlags);
					m_menuScreenImage=m_menuScreenImageAtlas.p_GrabImage(0,0,642,1024,1,c_Image.m_DefaultFlags);
					m_menuScreenGameModes=m_menuScreenImageAtlas.p_GrabImage(487,280,258,464,1,1);
					m_menuScreenOptionsPopup=m_menuScreenImageAtlas.p_GrabImage(519,2,340,206,1,1);
					m_menuScreenOptionsMusicOff=m_menuScreenImageAtlas.p_GrabImage(495,215,60,60,1,1);
					m_menuScreenOptionsSoundOff=m_menuScreenImageAtlas.p_GrabImage(568,215,60,60,1,1);
					m_menuScreenRules=m_menuScreenImageAtlas.p_GrabImage(752,280,270,714,1,1);
					m_gameOverAtlas=bb_graphics.g_LoadImage("poolstrikeout2gameover.png",1,c_Image.m_DefaultFlags);
					m_gameOverScreen=m_gameOverAtlas.p_GrabImage(0,0,642,1024,1,c_Image.m_DefaultFlags);
					m_numPlayersImage=m_gameOverAtlas.p_GrabImage(642,155,352,518,1,1);
					bb_.g_sndBallHit0=bb_audio.g_LoadSound("ballhitnoclick.wav");
					bb_.g_sndBallHit1=bb_audio.g_LoadSound("ballhitsoft.wav");
					bb_.g_sndBallHit2=bb_audio.g_LoadSound("ballhitmedium.wav");
					bb_.g_sndBallHit3=bb_audio.g_LoadSound("ballhithard.wav");
					bb_.g_sndBallHitSide=bb_audio.g_LoadSound("ballhitside.wav");
					bb_.g_sndCueHitBall=bb_audio.g_LoadSound("cuehit3.ogg");
					bb_.g_sndPutBallDown=bb_audio.g_LoadSound("placeball.wav");
					bb_.g_sndRackBalls=bb_audio.g_LoadSound("rackballs.wav");
					bb_.g_sndBallInPocket=bb_audio.g_LoadSound("ballinpocket2.wav");
					bb_.g_sndBallHitSideSoft=bb_audio.g_LoadSound("ballhitsidesoft.wav");
					m_i=0;
					do{
						if(m_i>9){
							break;
						}
						// Top scores are zeroed before p_F_LoadHighScore fills them from storage.
						m_MYBESTPOINTSALL[m_i]=0;
						m_i+=1;
					}while(!(false));
					m_Loaded=true;
					m_mHideBG=true;
					m_mFadeBG=false;
					// After the rules flag is read, the saved string is checked, and then
					// settings, scores and in-game values are read.
					m_showedRules=(int)(Float.parseFloat(p_F_LoadVFile("SHOWEDRULES","0").trim()));
					p_F_CheckVFile();
					p_F_LoadOptions();
					p_F_LoadHighScore();
					p_F_LoadInGameVars();
					m_adt=0.0f;
				}
				// The loading screen stays until m_adt exceeds 90; the fade branch then switches
				// to the menu on the next frame.
				m_adt+=m_dtd;
				if(m_adt>90.0f){
					m_IsFading=2;
					m_DoneFading=false;
					m_onFade=1.0f;
				}
			}
		}else{
			if(m_DoneFading){
				m_onFade=0.0f;
				m_Loaded=false;
				m_NeedLoad=false;
				m_adt=0.0f;
				m_mHideBG=true;
				m_mFadeBG=true;
				m_IsFading=1;
				m_DoneFading=false;
				p_F_SetGameState(2);
			}
		}
		return 0;
	}
	/**
	 * Prepares a fresh game. It reloads the high scores, clears scores, strikes, combos, aim and
	 * shot flags, sets the countdown to 10000 and turns on placement mode. It then racks the
	 * balls, starts the music, saves INGAME as 1 and creates new player objects for both players.
	 */
	public final int p_F_ResetVars(){
		p_F_LoadHighScore();
		m_TIMER_MODE=0;
		m_MYSCORE=0;
		m_MYPOINTS=0;
		m_bonusPoints=0;
		m_ball8In=false;
		m_strikeBonusPoints=0;
		m_strikeCount=0;
		m_timeCount=10000;
		m_firstShot=true;
		m_lastBallIn=-1;
		m_comboBonusPoints=0;
		m_comboCount=0;
		m_comboBall=0;
		m_comboScore=0;
		m_comboTotal=0;
		m_StartCount=3;
		m_EndCount=0;
		m_didAim=false;
		m_didAim2=false;
		m_mShooting=false;
		m_mTakeShot=false;
		m_mBallsMoving=false;
		bb_.g_POWER_Y=bb_.g_POWER_MIN_Y;
		m_cueRot=0.0f;
		m_pickingPocket=false;
		m_pickedPocket=-1;
		m_pickingEnglish=false;
		m_ballSndChannel=0;
		m_didWin=false;
		m_mFirstShot=true;
		m_placingBall=true;
		m_MYTIME=(float)(m_StartCount);
		m_MYSCORE=0;
		m_mWin=false;
		m_mDead=false;
		m_mGameOver=false;
		m_firstMove=false;
		p_F_Rackem();
		p_F_StartTheMusic();
		p_F_SaveVFile("INGAME","1");
		m_InGame=1;
		m_balls[0].m_hasFirstCol=false;
		m_onPlayer=1;
		bb_.g_p[1]=new c_Player().m_Player_new();
		bb_.g_p[2]=new c_Player().m_Player_new();
		return 0;
	}
	/**
	 * Holds the pre-game screen until m_adt passes 30, then starts a fresh game in state 7; the
	 * callers set m_adt to 0 before entering this state.
	 */
	public final int p_GS_Loading_Play(){
		m_adt+=m_dtd;
		if(m_adt>30.0f){
			m_DoneFading=true;
			m_IsFading=0;
			p_F_ResetVars();
			p_F_SetGameState(7);
		}
		return 0;
	}
	/**
	 * Per-frame logic: updates the timer, then runs the input and logic routine of the current
	 * state. States without a routine do nothing.
	 */
	public final int p_OnUpdateInRender(){
		p_F_UpdateTime();
		int t_1=m_GameState;
		if(t_1==7){
			p_GS_Play();
		}else{
			if(t_1==2){
				p_GS_Menu();
			}else{
				if(t_1==3){
					p_GS_Options();
				}else{
					if(t_1==5){
						p_GS_HowToPlay();
					}else{
						if(t_1==4){
							p_GS_Credits();
						}else{
							if(t_1==14){
								p_GS_Rules();
							}else{
								if(t_1==9){
									p_GS_Paused();
								}else{
									if(t_1==1){
										p_GS_Loading();
									}else{
										if(t_1==6){
											p_GS_Loading_Play();
										}
									}
								}
							}
						}
					}
				}
			}
		}
		return 0;
	}
	/**
	 * Completes any fade at once, every frame, which is why each fade step in the state routines
	 * takes a single frame.
	 */
	public final int p_F_RenderFade(){
		m_DoneFading=true;
		m_onFade=1.0f;
		return 0;
	}
	/**
	 * Draws the table, shadows, balls, power marker, guide lines, cue, pocket picker, thinking
	 * banner, score, strikes and timer, then the result panel when the game is over and the pause
	 * panel in state 9. Later draws cover earlier ones.
	 */
	public final int p_GS_Render_Play(){
		bb_graphics.g_DrawImage2(m_tableBG,0.0f,40.0f,0.0f,1.0f,1.0f,0);
		m_i=0;
		do{
			if(m_i>m_MAX_BALLS){
				break;
			}
			if(m_balls[m_i].m_DrawBall && !m_balls[m_i].m_fadingIntoPocket){
				bb_graphics.g_DrawImage2(m_gameBallShadow,m_balls[m_i].m_x,m_balls[m_i].m_y+5.0f,0.0f,m_balls[m_i].m_scale,m_balls[m_i].m_scale,0);
			}
			m_i+=1;
		}while(!(false));
		m_drawComboCircle=false;
		// Combo glows show only while a shot after the first is rolling: green for the first link
		// of a chain, gold for later links.
		if(m_mBallsMoving && m_MYSCORE>1){
			m_drawComboCircle=true;
		}
		if(m_balls[0].m_DrawBall){
			if(!m_balls[0].m_fadingIntoPocket){
				bb_graphics.g_DrawImage2(m_gameBall[0],m_balls[0].m_x,m_balls[0].m_y,0.0f,m_balls[0].m_scale,m_balls[0].m_scale,m_balls[0].m_frame);
			}else{
				bb_graphics.g_SetAlpha(m_balls[0].m_fadeBit);
				bb_graphics.g_DrawImage2(m_gameBall[0],m_balls[0].m_x,m_balls[0].m_y,0.0f,m_balls[0].m_scale-m_balls[0].m_scaleBit,m_balls[0].m_scale-m_balls[0].m_scaleBit,m_balls[0].m_frame);
				bb_graphics.g_SetAlpha(1.0f);
			}
		}
		if(m_mFirstShot || m_placingBall){
			if(m_holdingBall){
				bb_graphics.g_DrawImage2(m_moveBallImage,m_balls[0].m_x,m_balls[0].m_y,0.0f,m_balls[0].m_scale,m_balls[0].m_scale,0);
			}else{
				bb_graphics.g_DrawImage2(m_moveBallImage,m_balls[0].m_x,m_balls[0].m_y,0.0f,m_balls[0].m_scale,m_balls[0].m_scale,0);
			}
		}
		m_i=1;
		do{
			if(m_i>m_MAX_BALLS){
				break;
			}
			if(m_balls[m_i].m_DrawBall){
				if(!m_balls[m_i].m_fadingIntoPocket){
					if((m_balls[m_i].m_comboBall) && (m_drawComboCircle)){
						if(m_balls[m_i].m_comboCount==1){
							bb_graphics.g_DrawImage2(m_ballGlowGreen,m_balls[m_i].m_x,m_balls[m_i].m_y,0.0f,m_balls[m_i].m_scale,m_balls[m_i].m_scale,0);
						}else{
							bb_graphics.g_DrawImage2(m_ballGlowGold,m_balls[m_i].m_x,m_balls[m_i].m_y,0.0f,m_balls[m_i].m_scale,m_balls[m_i].m_scale,0);
						}
					}
					bb_graphics.g_DrawImage2(m_gameBall[m_i],m_balls[m_i].m_x,m_balls[m_i].m_y,m_balls[m_i].m_rot,m_balls[m_i].m_scale,m_balls[m_i].m_scale,m_balls[m_i].m_frame);
				}else{
					bb_graphics.g_SetAlpha(m_balls[m_i].m_fadeBit);
					bb_graphics.g_DrawImage2(m_gameBall[m_i],m_balls[m_i].m_x,m_balls[m_i].m_y,m_balls[m_i].m_rot,m_balls[m_i].m_scale-m_balls[m_i].m_scaleBit,m_balls[m_i].m_scale-m_balls[m_i].m_scaleBit,m_balls[m_i].m_frame);
					bb_graphics.g_SetAlpha(1.0f);
				}
			}
			m_i+=1;
		}while(!(false));
		bb_graphics.g_SetColor(255.0f,255.0f,0.0f);
		// The power marker is a thin yellow line at POWER_Y across the bar column.
		bb_graphics.g_DrawRect(541.0f,bb_.g_POWER_Y,89.0f,2.0f);
		if(!m_mBallsMoving){
			// The half-transparent guide shows the cue path to the contact point, the rebound or
			// deflection line, the struck ball's path when there is one, and a circle the size of
			// the cue ball at the contact point.
			if(m_didAim){
				bb_graphics.g_SetAlpha(0.5f);
				bb_graphics.g_DrawLine(m_balls[0].m_x,m_balls[0].m_y,m_px,m_py);
				if(m_px!=m_px2 && m_py!=m_py2){
					if(!m_hitBumper2){
						bb_graphics.g_DrawLine(m_px,m_py,m_px2,m_py2);
					}
				}
				if(m_pxb1!=-1.0f && m_pyb1!=-1.0f){
					bb_graphics.g_DrawLine(m_pxb1,m_pyb1,m_pxb2,m_pyb2);
				}
				bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
				bb_graphics.g_DrawCircle(m_px,m_py,m_balls[0].m_radius);
				bb_graphics.g_SetAlpha(1.0f);
			}
		}
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		// The cue shows during the stroke and while aiming with the balls at rest.
		if(m_mTakeShot || (!m_mBallsMoving && !m_mGameOver && m_didAim)){
			bb_graphics.g_DrawImage2(m_cueImage,m_cueX,m_cueY,m_cueRot,1.0f,1.0f,0);
		}
		if(m_pickingPocket){
			m_i=1;
			do{
				if(!(m_i<=6)){
					break;
				}
				bb_graphics.g_DrawImage2(m_pickPockets,m_pockets[m_i].m_x,m_pockets[m_i].m_y,0.0f,1.0f,1.0f,m_i-1);
				m_i+=1;
			}while(!(false));
			bb_graphics.g_DrawImage2(m_msgWindow,270.0f,551.0f,0.0f,1.0f,1.0f,0);
			bb_graphics.g_DrawTextNormal("SELECT A POCKET",270.0f,547.0f,0.5f,0.5f);
		}
		if(bb_.g_p[2].m_IsThinking){
			bb_graphics.g_SetAlpha(0.7f);
			bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
			bb_graphics.g_DrawRect(0.0f,507.0f,640.0f,120.0f);
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
			bb_graphics.g_SetAlpha(1.0f);
			bb_graphics.g_DrawTextNormal("OPPONENT IS THINKING",320.0f,567.0f,0.5f,0.5f);
		}
		if(m_comboScore==1){
			bb_graphics.g_DrawTextNormal(String.valueOf(m_MYPOINTS)+"_POINTS__"+String.valueOf(m_comboScore)+"_COMBO",270.0f,131.0f,0.5f,0.5f);
		}else{
			bb_graphics.g_DrawTextNormal(String.valueOf(m_MYPOINTS)+"_POINTS__"+String.valueOf(m_comboScore)+"_COMBOS",270.0f,131.0f,0.5f,0.5f);
		}
		bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
		bb_graphics.g_SetAlpha(0.75f);
		// Strike boxes are shaded from the bottom up, one per strike.
		if(m_strikeCount>=1){
			bb_graphics.g_DrawRect(537.0f,385.0f,94.0f,60.0f);
		}
		if(m_strikeCount>=2){
			bb_graphics.g_DrawRect(537.0f,323.0f,94.0f,60.0f);
		}
		if(m_strikeCount>=3){
			bb_graphics.g_DrawRect(537.0f,263.0f,94.0f,60.0f);
		}
		bb_graphics.g_SetAlpha(1.0f);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		// The timer turns red below 1000.
		if(m_timeCount<1000){
			bb_graphics.g_SetColor(255.0f,0.0f,0.0f);
		}
		bb_graphics.g_DrawTextNormal(String.valueOf(m_timeCount),586.0f,241.0f,0.5f,0.5f);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		if(m_mGameOver){
			bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
			bb_graphics.g_SetAlpha(0.75f);
			bb_graphics.g_DrawRect(0.0f,0.0f,640.0f,1067.0f);
			bb_graphics.g_SetAlpha(1.0f);
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
			bb_graphics.g_DrawImage2(m_gameOverScreen,0.0f,0.0f,0.0f,1.0f,1.0f,0);
			// Result text is drawn at double scale, so its coordinates are half the virtual-screen
			// values.
			bb_graphics.g_PushMatrix();
			bb_graphics.g_Scale(2.0f,2.0f);
			if(m_ball8In){
				bb_graphics.g_DrawTextNormal("NO POINTS AWARDED",161.0f,156.0f,0.5f,0.5f);
				bb_graphics.g_DrawTextNormal("8 BALL MUST BE LAST",161.0f,179.0f,0.5f,0.5f);
				bb_graphics.g_DrawTextNormal("GAME OVER",161.0f,202.0f,0.5f,0.5f);
			}else{
				bb_graphics.g_SetColor(255.0f,255.0f,50.0f);
				bb_graphics.g_DrawTextNormal("_MAIN_SCORE:",34+m_scoreOffset,133.0f,0.0f,0.0f);
				bb_graphics.g_DrawTextNormal("_TIME BONUS:",34+m_scoreOffset,156.0f,0.0f,0.0f);
				bb_graphics.g_DrawTextNormal("COMBO_BONUS:",34+m_scoreOffset,179.0f,0.0f,0.0f);
				bb_graphics.g_DrawTextNormal("SKILL BONUS:",34+m_scoreOffset,202.0f,0.0f,0.0f);
				bb_graphics.g_DrawTextNormal("______TOTAL:",34+m_scoreOffset,225.0f,0.0f,0.0f);
				bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
				bb_graphics.g_DrawTextNormal(String.valueOf(m_MYPOINTS),180+m_scoreOffset,133.0f,0.0f,0.0f);
				if(m_timeCount==0){
					bb_graphics.g_DrawTextNormal("TIME_OUT",180+m_scoreOffset,156.0f,0.0f,0.0f);
				}else{
					bb_graphics.g_DrawTextNormal(String.valueOf(m_timeCount),180+m_scoreOffset,156.0f,0.0f,0.0f);
				}
				bb_graphics.g_DrawTextNormal(String.valueOf(m_comboTotal),180+m_scoreOffset,179.0f,0.0f,0.0f);
				bb_graphics.g_DrawTextNormal(String.valueOf(m_strikeBonusPoints),180+m_scoreOffset,202.0f,0.0f,0.0f);
				bb_graphics.g_DrawTextNormal(String.valueOf(m_MYPOINTS+m_bonusPoints)+"_"+m_letterGrade,180+m_scoreOffset,225.0f,0.0f,0.0f);
			}
			// Highlights whichever of the two best scores equals this game's total.
			if(m_MYPOINTS+m_bonusPoints==m_MYBESTPOINTSALL[0]){
				bb_graphics.g_SetColor(255.0f,255.0f,50.0f);
				bb_graphics.g_DrawTextNormal("1ST_"+String.valueOf(m_MYBESTPOINTSALL[0]),40.0f,326.0f,0.0f,0.0f);
				bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
				bb_graphics.g_DrawTextNormal("2ND_"+String.valueOf(m_MYBESTPOINTSALL[1]),169.0f,326.0f,0.0f,0.0f);
			}else{
				if(m_MYPOINTS+m_bonusPoints==m_MYBESTPOINTSALL[1]){
					bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
					bb_graphics.g_DrawTextNormal("1ST_"+String.valueOf(m_MYBESTPOINTSALL[0]),40.0f,326.0f,0.0f,0.0f);
					bb_graphics.g_SetColor(255.0f,255.0f,50.0f);
					bb_graphics.g_DrawTextNormal("2ND_"+String.valueOf(m_MYBESTPOINTSALL[1]),169.0f,326.0f,0.0f,0.0f);
				}else{
					bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
					bb_graphics.g_DrawTextNormal("1ST_"+String.valueOf(m_MYBESTPOINTSALL[0]),40.0f,326.0f,0.0f,0.0f);
					bb_graphics.g_DrawTextNormal("2ND_"+String.valueOf(m_MYBESTPOINTSALL[1]),169.0f,326.0f,0.0f,0.0f);
				}
			}
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
			bb_graphics.g_PopMatrix();
		}
		if(m_GameState==9){
			bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
			bb_graphics.g_SetAlpha(0.75f);
			bb_graphics.g_DrawRect(0.0f,0.0f,640.0f,1067.0f);
			bb_graphics.g_SetAlpha(1.0f);
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
			bb_graphics.g_DrawImage2(m_pauseImage,320.0f,500.0f,0.0f,1.0f,1.0f,0);
			if(m_SoundSetting==1){
				bb_graphics.g_DrawImage2(m_buttonOptions_SoundImage,211.0f,569.0f,0.0f,1.0f,1.0f,0);
			}
		}
		return 0;
	}
	/**
	 * Draws the loading image and then sets m_NeedLoad. Because logic runs before drawing, the
	 * asset load starts on the next frame, with this screen already showing.
	 */
	public final int p_GS_Render_Loading(){
		bb_graphics.g_DrawImage2(m_screenLoadingGameImage,320.0f,533.0f,0.0f,1.0f,1.0f,0);
		if(!m_NeedLoad){
			m_NeedLoad=true;
		}
		return 0;
	}
	/**
	 * Draws the menu, or the player chooser over a cleared screen; otherwise it lists the eight
	 * best scores in two columns at double scale.
	 */
	public final int p_GS_Render_Menu(){
		bb_graphics.g_Cls(0.0f,0.0f,0.0f);
		bb_graphics.g_DrawImage2(m_menuScreenImage,0.0f,0.0f,0.0f,1.0f,1.0f,0);
		if(m_choosingPlayers){
			bb_graphics.g_Cls(0.0f,0.0f,0.0f);
			bb_graphics.g_DrawImage2(m_numPlayersImage,320.0f,583.0f,0.0f,1.0f,1.0f,0);
		}else{
			bb_graphics.g_PushMatrix();
			bb_graphics.g_Scale(2.0f,2.0f);
			bb_graphics.g_DrawTextNormal("1ST_"+String.valueOf(m_MYBESTPOINTSALL[0]),40.0f,328.0f,0.0f,0.0f);
			bb_graphics.g_DrawTextNormal("2ND_"+String.valueOf(m_MYBESTPOINTSALL[1]),40.0f,351.0f,0.0f,0.0f);
			bb_graphics.g_DrawTextNormal("3RD_"+String.valueOf(m_MYBESTPOINTSALL[2]),40.0f,374.0f,0.0f,0.0f);
			bb_graphics.g_DrawTextNormal("4TH_"+String.valueOf(m_MYBESTPOINTSALL[3]),40.0f,397.0f,0.0f,0.0f);
			bb_graphics.g_DrawTextNormal("5TH_"+String.valueOf(m_MYBESTPOINTSALL[4]),169.0f,328.0f,0.0f,0.0f);
			bb_graphics.g_DrawTextNormal("6TH_"+String.valueOf(m_MYBESTPOINTSALL[5]),169.0f,351.0f,0.0f,0.0f);
			bb_graphics.g_DrawTextNormal("7TH_"+String.valueOf(m_MYBESTPOINTSALL[6]),169.0f,374.0f,0.0f,0.0f);
			bb_graphics.g_DrawTextNormal("8TH_"+String.valueOf(m_MYBESTPOINTSALL[7]),169.0f,397.0f,0.0f,0.0f);
			bb_graphics.g_PopMatrix();
		}
		return 0;
	}
	/**
	 * The extra background is drawn unless ORIENTATION is 3.
	 */
	public final int p_GS_Render_HowToPlay(){
		if(bb_.g_ORIENTATION!=3){
			bb_graphics.g_DrawImage2(m_screenBGImage,320.0f,533.0f,0.0f,1.0f,1.0f,0);
		}
		bb_graphics.g_DrawImage2(m_screenHowToPlayImage,320.0f,533.0f,0.0f,1.0f,1.0f,0);
		bb_graphics.g_DrawImage2(m_buttonHowToPlay_GoBackImage,m_buttonHowToPlay_GoBack.p_GetX(),m_buttonHowToPlay_GoBack.p_GetY(),0.0f,1.0f,1.0f,0);
		return 0;
	}
	public final int p_GS_Render_Credits(){
		if(bb_.g_ORIENTATION!=3){
			bb_graphics.g_DrawImage2(m_screenBGImage,320.0f,533.0f,0.0f,1.0f,1.0f,0);
		}
		bb_graphics.g_DrawImage2(m_screenCreditsImage,320.0f,533.0f,0.0f,1.0f,1.0f,0);
		bb_graphics.g_DrawImage2(m_buttonCredits_GoBackImage,m_buttonCredits_GoBack.p_GetX(),m_buttonCredits_GoBack.p_GetY(),0.0f,1.0f,1.0f,0);
		return 0;
	}
	/**
	 * Page 0 and page 1 each draw one full image; any other value leaves a black screen.
	 */
	public final int p_GS_Render_Rules(){
		bb_graphics.g_Cls(0.0f,0.0f,0.0f);
		if(m_onRule==0){
			bb_graphics.g_DrawImage2(m_rulesImageScoring,0.0f,110.0f,0.0f,1.0f,1.0f,0);
		}else{
			if(m_onRule==1){
				bb_graphics.g_DrawImage2(m_rulesImageControls,0.0f,110.0f,0.0f,1.0f,1.0f,0);
			}
		}
		return 0;
	}
	/**
	 * Draws the popup box, the button pair for type 1 (yes/no) or type 2 (previous/next), and one
	 * to four text lines placed according to their count.
	 */
	public final int p_F_RenderDialogBox(int t_whichBox,int t_msgCount,String t_msg1,String t_msg2,String t_msg3,String t_msg4){
		bb_graphics.g_DrawImage2(m_popupMsgBox,320.0f,473.0f,0.0f,1.0f,1.0f,0);
		int t_1=t_whichBox;
		if(t_1==1){
			bb_graphics.g_DrawImage2(m_popupButton_Yes,250.0f,573.0f,0.0f,1.0f,1.0f,0);
			bb_graphics.g_DrawImage2(m_popupButton_No,390.0f,573.0f,0.0f,1.0f,1.0f,0);
		}else{
			if(t_1==2){
				bb_graphics.g_DrawImage2(m_popupButton_Prev,m_popupButton_Prev_Button.p_GetX(),m_popupButton_Prev_Button.p_GetY(),0.0f,1.0f,1.0f,0);
				bb_graphics.g_DrawImage2(m_popupButton_Next,m_popupButton_Next_Button.p_GetX(),m_popupButton_Next_Button.p_GetY(),0.0f,1.0f,1.0f,0);
			}
		}
		int t_2=t_msgCount;
		if(t_2==1){
			bb_graphics.g_DrawTextNormal(t_msg1,320.0f,85.0f,0.5f,0.0f);
		}else{
			if(t_2==2){
				bb_graphics.g_DrawTextNormal(t_msg1,320.0f,78.0f,0.5f,0.0f);
				bb_graphics.g_DrawTextNormal(t_msg2,320.0f,92.0f,0.5f,0.0f);
			}else{
				if(t_2==3){
					bb_graphics.g_DrawTextNormal(t_msg1,320.0f,433.0f,0.5f,0.0f);
					bb_graphics.g_DrawTextNormal(t_msg2,320.0f,463.0f,0.5f,0.0f);
					bb_graphics.g_DrawTextNormal(t_msg3,320.0f,493.0f,0.5f,0.0f);
				}else{
					if(t_2==4){
						bb_graphics.g_DrawTextNormal(t_msg1,320.0f,473.0f,0.5f,0.0f);
						bb_graphics.g_DrawTextNormal(t_msg2,320.0f,473.0f,0.5f,0.0f);
						bb_graphics.g_DrawTextNormal(t_msg3,320.0f,473.0f,0.5f,0.0f);
						bb_graphics.g_DrawTextNormal(t_msg4,320.0f,473.0f,0.5f,0.0f);
					}
				}
			}
		}
		return 0;
	}
	/**
	 * State 3 draws the menu first, so this 85% black cover dims it before the options panel or
	 * the erase prompt is drawn.
	 */
	public final int p_GS_Render_Options(){
		bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
		bb_graphics.g_SetAlpha(0.85f);
		bb_graphics.g_DrawRect(0.0f,0.0f,640.0f,1067.0f);
		bb_graphics.g_SetAlpha(1.0f);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		if(m_ShowingDialog==1){
			p_F_RenderDialogBox(1,3,m_ERASE_MSG_1,m_ERASE_MSG_2,m_ERASE_MSG_3,"");
		}else{
			bb_graphics.g_DrawImage2(m_screenOptionsImage,320.0f,533.0f,0.0f,1.0f,1.0f,0);
			if(m_SoundSetting==1){
				bb_graphics.g_DrawImage2(m_buttonOptions_SoundImage,177.0f,479.0f,0.0f,1.0f,1.0f,0);
			}
			bb_graphics.g_DrawTextNormal("AVERAGE_SCORE:_"+String.valueOf(m_MYAVERAGE)+"__PLAYS:_"+String.valueOf(m_TIMESPLAYED),320.0f,578.0f,0.5f,0.5f);
		}
		return 0;
	}
	public final int p_GS_Render_Loading_Play(){
		bb_graphics.g_DrawImage2(m_screenLoadingLevelImage,320.0f,533.0f,0.0f,1.0f,1.0f,0);
		return 0;
	}
	/**
	 * Each frame runs the state logic, then scales drawing from the 640 by 1067 virtual space to
	 * the device, clears the screen, completes fades and draws the current state. The push and pop
	 * keep the scale from building up across frames.
	 */
	@Override
	public final int p_OnRender(){
		p_OnUpdateInRender();
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Scale(bb_.g_SCALE_RATIO_X,bb_.g_SCALE_RATIO_Y);
		bb_graphics.g_Cls(0.0f,0.0f,0.0f);
		p_F_RenderFade();
		int t_1=m_GameState;
		if(t_1==7){
			p_GS_Render_Play();
		}else{
			if(t_1==1){
				p_GS_Render_Loading();
			}else{
				if(t_1==2){
					p_GS_Render_Menu();
				}else{
					if(t_1==5){
						p_GS_Render_HowToPlay();
					}else{
						if(t_1==4){
							p_GS_Render_Credits();
						}else{
							if(t_1==14){
								p_GS_Render_Rules();
							}else{
								if(t_1==3){
									p_GS_Render_Menu();
									p_GS_Render_Options();
								}else{
									if(t_1==9){
										p_GS_Render_Play();
									}else{
										if(t_1==6){
											p_GS_Render_Loading_Play();
										}
									}
								}
							}
						}
					}
				}
			}
		}
		bb_graphics.g_PopMatrix();
		return 0;
	}
	/**
	 * When the last suspend happened during play, restores the saved time, shot count and
	 * difficulty; the update rate goes back to 60.
	 */
	@Override
	public final int p_OnResume(){
		if(Integer.parseInt(p_F_LoadVFile("STATE","0").trim())==7){
			m_MYTIME=(int)(Float.parseFloat(p_F_LoadVFile("MYTIME","0").trim()));
			m_MYSCORE=Integer.parseInt(p_F_LoadVFile("MYSCORE","0").trim());
			m_Difficulty=Integer.parseInt(p_F_LoadVFile("DIFFICULTY","0").trim());
		}
		bb_app.g_SetUpdateRate(60);
		return 0;
	}
	/**
	 * Drops the update rate to 1 while suspended. During play it saves time, shot count, points,
	 * state and difficulty, stops the music and switches to the pause state, so the game comes
	 * back paused.
	 */
	@Override
	public final int p_OnSuspend(){
		bb_app.g_SetUpdateRate(1);
		if(m_GameState==7){
			p_F_SaveVFile("MYTIME",""+String.valueOf(m_MYTIME));
			p_F_SaveVFile("MYSCORE",""+String.valueOf(m_MYSCORE));
			p_F_SaveVFile("MYPOINTS",""+String.valueOf(m_MYPOINTS));
			p_F_SaveVFile("STATE","7");
			p_F_SaveVFile("DIFFICULTY",""+String.valueOf(m_Difficulty));
			bb_audio.g_StopMusic();
			m_musicStarted=false;
			p_F_SetGameState(9);
		}
		return 0;
	}
}
