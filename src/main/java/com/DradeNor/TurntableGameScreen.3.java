package com.DradeNor;

import com.DradeNor.Box2DFactory.Box2DFactory;
import com.DradeNor.Configuration.TurntableScreenConfiguration;
import com.DradeNor.ContactListener.TurntableBodyContactListener;
import com.DradeNor.Objects.BallElements;
import com.DradeNor.Objects.BodyElements;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Filter;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJoint;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;

/**
 * Turntable pinball screen. It builds the Box2D world with five motor-driven turntables and two
 * flippers, and runs the per-frame state machine in render.
 */
public class TurntableGameScreen extends InputAdapter implements Screen {
	private World world;
	private OrthographicCamera camera; // 主要的相机
	private SpriteBatch spriteBatch;//绘画对象
	Filter filter;

	public static Body dynmic_circle_ball;
	private Body right_body;
	public static RevoluteJoint bottom_left_flipper_Joint;
	public static RevoluteJoint bottom_right_flipper_Joint;
	private Body inner_turntable_circle_plate_first_anchor, inner_turntable_circle_plate_second_anchor,
			inner_turntable_circle_plate_third_anchor, inner_turntable_circle_plate_fouth_anchor,
			inner_turntable_circle_plate_fifth_anchor;
			RevoluteJoint outer_first_revoluteJoint, outer_second_revoluteJoint, outer_third_revoluteJoint,
					outer_fouth_revoluteJoint, outer_fifth_revoluteJoint;
	private Body outer_turntable_first_cicle_plate, outer_turntable_second_cicle_plate,
			outer_turntable_third_cicle_plate, outer_turntable_fouth_cicle_plate, outer_turntable_fifth_cicle_plate;
	private float outer_first_speed;
	private float outer_second_speed;
	private float outer_third_speed;
	private float outer_fouth_speed;
	private float outer_fifth_speed;
	private Vector2 bottom_left_flipper_anchor_pos;
	private Vector2 bottom_right_flipper_anchor_pos;
	private Body bottom_left_flipper;
	private Body bottom_right_flipper;
	private boolean isLeftFlipperDown;
	private boolean isLeftFlipperUp;
	private boolean isRightFlipperDown;
	private boolean isRightFlipperUp;
	private int left_flipper_down_step_remain_number;
	private int right_flipper_down_step_remain_number;
	private int left_flipper_up_step_remain_number;
	private int right_flipper_up_step_remain_number;
	private Vector2 gravityOver50;
	public static int fps = 0;
	CircularQueue circleQueue;// 当前fps队列
	float expectFps;

	private int game_status;// 当前游戏状态

	// 创建动态小球
	public void CreateDynmicBall() {
		// Key 0 holds the ball's entry. It is removed and put again so each new ball gets a fresh
		// one.
		if (BodyToElementsMap.turntable_body_to_elements.containsKey(0)) {
			BallElements ball_object = (BallElements) BodyToElementsMap.turntable_body_to_elements.get(0);
			BodyToElementsMap.turntable_body_to_elements.remove(0);
		}
		dynmic_circle_ball = Box2DFactory.createCircle(world, 22.3f, 19f, 0.55f, 0, 0, 0.10f, false, 0);
		// Bullet mode makes Box2D use continuous collision for the fast ball, so it does not
		// tunnel through thin flippers and sticks.
		dynmic_circle_ball.setBullet(true);
		dynmic_circle_ball.setLinearVelocity(0, 0);
		BallElements ball_object = new BallElements(0.5f);
		BodyToElementsMap.turntable_body_to_elements.put(0, ball_object);
	}

	// 创建获胜奖励板
	public void CreateLuckyPlate() {
		Body win_reward_plate_object = Box2DFactory.createLoop(world,
				TurntableScreenConfiguration.lucky_plate_position_vector2, 0, 0, 0, 0, 1, true, 140);
		Fixture lucky_plate_fixture = win_reward_plate_object.getFixtureList().get(0);
		lucky_plate_fixture.setFilterData(filter);
	}

	// 创建连接挡板
	public void CreateConnectFlipper() {
		Body left_flipper_connect_object = Box2DFactory.createLoop(world,
				TurntableScreenConfiguration.left_connect_flipper_position_vector2, 0, 0, 0, 0, 1, true,
				141);
		Body right_flipper_connect_object = Box2DFactory.createLoop(world,
				TurntableScreenConfiguration.right_connect_flipper_position_vector2, 0, 0, 0, 0, 1, true,
				142);
	}

	// 创建最外部围墙
	public void CreateWall() {
		Body wall_object = Box2DFactory.createLoop(world, TurntableScreenConfiguration.wall_position_vector2, 0, 0, 0,
				0, 1, true, 131);
	}

	// 创建最外部栅栏
	public void CreateOuterFence() {
		Body left_fence_object = Box2DFactory.createLoop(world,
				TurntableScreenConfiguration.left_fence_position_vector2, 0, 0, 0, 0, 1, true,
				132);
		Fixture left_fence_fixture = left_fence_object.getFixtureList().get(0);
		left_fence_fixture.setFilterData(filter);
		Body right_fence_object = Box2DFactory.createLoop(world,
				TurntableScreenConfiguration.right_fence_position_vector2, 0, 0, 0, 0, 1, true,
				133);
		Fixture right_fence_fixture = right_fence_object.getFixtureList().get(0);
		right_fence_fixture.setFilterData(filter);
	}

	// 创建五个转盘及其内部锚点
	public void CreateFiveTurntables() {
		// create turntable anchor objects
		inner_turntable_circle_plate_first_anchor = Box2DFactory.createCircleSensor(world, 11.6f, 26.5f, 0.5f, true,
				134);
		// All five anchors are created at the same spot, each anchoring only its own plate.
		inner_turntable_circle_plate_first_anchor.getFixtureList().get(0).setFriction(0);
		Fixture first_anchor_fixture = inner_turntable_circle_plate_first_anchor.getFixtureList().get(0);
		first_anchor_fixture.setFilterData(filter);

		inner_turntable_circle_plate_second_anchor = Box2DFactory.createCircleSensor(world, 11.6f, 26.5f, 0.5f, true,
				134);
		inner_turntable_circle_plate_second_anchor.getFixtureList().get(0).setFriction(0);
		Fixture second_anchor_fixture = inner_turntable_circle_plate_second_anchor.getFixtureList().get(0);
		second_anchor_fixture.setFilterData(filter);

		inner_turntable_circle_plate_third_anchor = Box2DFactory.createCircleSensor(world, 11.6f, 26.5f, 0.5f, true,
				134);
		inner_turntable_circle_plate_third_anchor.getFixtureList().get(0).setFriction(0);
		Fixture third_anchor_fixture = inner_turntable_circle_plate_third_anchor.getFixtureList().get(0);
		third_anchor_fixture.setFilterData(filter);

		inner_turntable_circle_plate_fouth_anchor = Box2DFactory.createCircleSensor(world, 11.6f, 26.5f, 0.5f, true,
				134);
		inner_turntable_circle_plate_fouth_anchor.getFixtureList().get(0).setFriction(0);
		Fixture fouth_anchor_fixture = inner_turntable_circle_plate_fouth_anchor.getFixtureList().get(0);
		fouth_anchor_fixture.setFilterData(filter);

		inner_turntable_circle_plate_fifth_anchor = Box2DFactory.createCircleSensor(world, 11.6f, 26.5f, 0.5f, true,
				134);
		inner_turntable_circle_plate_fifth_anchor.getFixtureList().get(0).setFriction(0);
		Fixture fifth_anchor_fixture = inner_turntable_circle_plate_fifth_anchor.getFixtureList().get(0);
		fifth_anchor_fixture.setFilterData(filter);

		BallElements ball_object = new BallElements(0.5F);
		// The same 134 passed to all five anchors maps them all to this one entry.
		BodyToElementsMap.turntable_body_to_elements.put(134, ball_object);

		// create outer turntable plates and their joints
		CreateOuterFirstFixtures();

		CreateOuterSecondFixtures();

		CreateOuterThirdFixtures();

		CreateOuterfouthFixtures();

		CreateOuterFifthFixtures();

		// The plates must exist before their joints. Every joint takes the anchor point 12.1,
		// 27.0, so all five plates turn about the same point.
		CreateOuterFirstRevoluteJoint(inner_turntable_circle_plate_first_anchor);

		CreateOuterSecondRevoluteJoint(inner_turntable_circle_plate_second_anchor);

		CreateOuterThirdRevoluteJoint(inner_turntable_circle_plate_third_anchor);

		CreateOuterFouthRevoluteJoint(inner_turntable_circle_plate_fouth_anchor);

		CreateOuterFifthRevoluteJoint(inner_turntable_circle_plate_fifth_anchor);
	}

	public void CreateOuterFirstFixtures() {
		outer_turntable_first_cicle_plate = Box2DFactory.createCircleSensor(world, 3.3f, 18.2f, 8.8f, false,
				135);
		outer_turntable_first_cicle_plate.getFixtureList().get(0).setFriction(0);
		Fixture degrees_fixture = outer_turntable_first_cicle_plate.getFixtureList().get(0);
		degrees_fixture.setFilterData(filter);

		for (int i = 0; i < TurntableScreenConfiguration.outer_turntable_first_stick_position_vector2.length; i++) {
			FixtureDef fDef = Box2DFactory
					.createPolygonFixtureDef(TurntableScreenConfiguration.outer_turntable_first_stick_position_vector2[i]);
			Fixture stick_fixture = outer_turntable_first_cicle_plate.createFixture(fDef);
			stick_fixture.setFilterData(filter);
			stick_fixture.setFriction(0);
			// Sticks are made solid explicitly, so they collide whatever the plate's first fixture
			// is.
			stick_fixture.setSensor(false);
		}
	}

	public void CreateOuterSecondFixtures() {
		outer_turntable_second_cicle_plate = Box2DFactory.createCircleSensor(world, 5.7f, 20.6f, 6.4f, false,
				136);
		outer_turntable_second_cicle_plate.getFixtureList().get(0).setFriction(0);
		Fixture degrees_fixture = outer_turntable_second_cicle_plate.getFixtureList().get(0);
		degrees_fixture.setFilterData(filter);

		FixtureDef sDef = Box2DFactory.createChainFixtureDef(
				TurntableScreenConfiguration.outer_turntable_second_fence_first_position_vector2);
		Fixture hole_fixture = outer_turntable_second_cicle_plate.createFixture(sDef);
		hole_fixture.setFilterData(filter);

		FixtureDef hDef = Box2DFactory.createChainFixtureDef(
				TurntableScreenConfiguration.outer_turntable_second_fence_second_position_vector2);
		Fixture second_hole_fixture = outer_turntable_second_cicle_plate.createFixture(hDef);
		second_hole_fixture.setFilterData(filter);

	}

	public void CreateOuterThirdFixtures() {
		outer_turntable_third_cicle_plate = Box2DFactory.createCircleSensor(world, 6.1f, 21.0f, 6.0f, false,
				137);
		outer_turntable_third_cicle_plate.getFixtureList().get(0).setFriction(0);
		Fixture degrees_fixture = outer_turntable_third_cicle_plate.getFixtureList().get(0);
		degrees_fixture.setFilterData(filter);

		for (int i = 0; i < TurntableScreenConfiguration.outer_turntable_third_stick_position_vector2.length; i++) {
			FixtureDef nDef = Box2DFactory
					.createPolygonFixtureDef(TurntableScreenConfiguration.outer_turntable_third_stick_position_vector2[i]);
			Fixture stick_fixture = outer_turntable_third_cicle_plate.createFixture(nDef);
			stick_fixture.setFilterData(filter);
			stick_fixture.setFriction(0);
			stick_fixture.setSensor(false);
		}
	}

	public void CreateOuterfouthFixtures() {
		outer_turntable_fouth_cicle_plate = Box2DFactory.createCircleSensor(world, 8.6f, 23.5f, 3.5f, false,
				138);
		outer_turntable_fouth_cicle_plate.getFixtureList().get(0).setFriction(0);
		Fixture degrees_fixture = outer_turntable_fouth_cicle_plate.getFixtureList().get(0);
		degrees_fixture.setFilterData(filter);

		FixtureDef jDef = Box2DFactory.createChainFixtureDef(
				TurntableScreenConfiguration.outer_turntable_fouth_fence_position_vector2);
		Fixture jHole_fixture = outer_turntable_fouth_cicle_plate.createFixture(jDef);
		jHole_fixture.setFilterData(filter);
	}

	public void CreateOuterFifthFixtures() {
		outer_turntable_fifth_cicle_plate = Box2DFactory.createCircleSensor(world, 9.0f, 23.9f, 3.1f, false,
				139);
		outer_turntable_fifth_cicle_plate.getFixtureList().get(0).setFriction(0);
		Fixture degrees_fixture = outer_turntable_fifth_cicle_plate.getFixtureList().get(0);
		degrees_fixture.setFilterData(filter);
		for (int i = 0; i < TurntableScreenConfiguration.outer_turntable_fifth_stick_position_vector2.length; i++) {
			FixtureDef lDef = Box2DFactory
					.createPolygonFixtureDef(TurntableScreenConfiguration.outer_turntable_fifth_stick_position_vector2[i]);
			Fixture stick_fixture = outer_turntable_fifth_cicle_plate.createFixture(lDef);
			stick_fixture.setFilterData(filter);
			stick_fixture.setFriction(0);
			stick_fixture.setSensor(false);
		}
	}

	public void CreateOuterFirstRevoluteJoint(Body circle_turntable) {
		RevoluteJointDef rjd = new RevoluteJointDef();
		rjd.enableMotor = true;
		rjd.maxMotorTorque = 1000.0f;
		// The motor speed is copied when the joint is created. The outer speed fields must be set
		// before this call, and later changes must go through the joint.
		rjd.motorSpeed = outer_first_speed;
		rjd.initialize(circle_turntable, outer_turntable_first_cicle_plate, new Vector2(12.1f, 27.0f));
		outer_first_revoluteJoint = (RevoluteJoint) world.createJoint(rjd);
	}

	public void CreateOuterSecondRevoluteJoint(Body circle_turntable) {
		RevoluteJointDef rjd = new RevoluteJointDef();
		rjd.enableMotor = true;
		rjd.maxMotorTorque = 1000.0f;
		rjd.motorSpeed = outer_second_speed;
		rjd.collideConnected = false;
		rjd.initialize(circle_turntable, outer_turntable_second_cicle_plate, new Vector2(12.1f, 27.0f));
		outer_second_revoluteJoint = (RevoluteJoint) world.createJoint(rjd);
	}

	public void CreateOuterThirdRevoluteJoint(Body circle_turntable) {
		RevoluteJointDef rjd = new RevoluteJointDef();
		rjd.enableMotor = true;
		rjd.maxMotorTorque = 1000.0f;
		rjd.motorSpeed = outer_third_speed;
		rjd.initialize(circle_turntable, outer_turntable_third_cicle_plate, new Vector2(12.1f, 27.0f));
		outer_third_revoluteJoint = (RevoluteJoint) world.createJoint(rjd);
	}

	public void CreateOuterFouthRevoluteJoint(Body circle_turntable) {
		RevoluteJointDef rjd = new RevoluteJointDef();
		rjd.enableMotor = true;
		rjd.maxMotorTorque = 1000.0f;
		rjd.motorSpeed = outer_fouth_speed;
		rjd.initialize(circle_turntable, outer_turntable_fouth_cicle_plate, new Vector2(12.1f, 27.0f));
		outer_fouth_revoluteJoint = (RevoluteJoint) world.createJoint(rjd);
	}

	public void CreateOuterFifthRevoluteJoint(Body circle_turntable) {
		RevoluteJointDef rjd = new RevoluteJointDef();
		rjd.enableMotor = true;
		rjd.maxMotorTorque = 1000.0f;
		rjd.motorSpeed = outer_fifth_speed;
		rjd.initialize(circle_turntable, outer_turntable_fifth_cicle_plate, new Vector2(12.1f, 27.0f));
		outer_fifth_revoluteJoint = (RevoluteJoint) world.createJoint(rjd);
	}

	// 创建物理世界
	public void CreateWorld() {
		// gravityOver50 must be set before this. The true argument lets bodies at rest sleep.
		world = new World(gravityOver50, true);
		world.setContactListener(new TurntableBodyContactListener());
	}

	//创建摄像机
	public void CreateCamera() {
		// 根据屏幕比填充的高宽 HEIGHT:WIDTH = 5:3
		camera = new OrthographicCamera(24.0f, 40.0f);
		// 将相机指定在画布中心
		camera.position.set(12.0f, 20.0f, 0f);
		// With a 24 x 40 view centred at 12, 20, the visible area spans x 0 to 24 and y 0 to 40
		// world units.
		camera.update();

	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 0);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// The input processor is reset every frame, so this screen gets input again after another
		// screen had it.
		Gdx.input.setInputProcessor(this);
		Gdx.input.setCatchBackKey(true);
		fps = Gdx.graphics.getFramesPerSecond();
		// Frame rates are sampled only while the game runs, so pauses and menus do not pull the
		// average down.
		if (game_status == 0) {
			circleQueue.PushData(fps);
		}
		// 队列未满，取逻辑目标帧率
		if (!circleQueue.isQueueFull()) {
			// Until the queue fills, the measured fps is rounded up to the next of 23/30/40/50/60.
			// For example, 35 fps gives 40.
			if (fps <= 23) {
				expectFps = 23;
			} else if (fps > 23 && fps <= 30) {
				expectFps = 30;
			} else if (fps > 30 && fps <= 40) {
				expectFps = 40;
			} else if (fps > 40 && fps <= 50) {
				expectFps = 50;
			} else {
				expectFps = 60;
			}
			// 队列满，取队列平均值
		} else {
			// Once the queue is full, its mean is used instead, with the same floor of 23.
			expectFps = circleQueue.GetMean();
			if (expectFps <= 23) {
				expectFps = 23;
			}
		}

		spriteBatch.begin();
		switch (game_status) {
		// 游戏运行中
		case 0:
			UpdateGameRunningLogic(delta);
			long game_drawtime = System.currentTimeMillis();
			DrawGameRunningScene();
			break;
		// 游戏暂停中
		case 1:
			UpdateGamePauseLogic();
			DrawGamePauseScene();
			break;
		// 最高分界面
		case 3:
			UpdateGameHighScoresLogic();
			DrawGameHighScoresScene();
			DrawRate();
			break;
		// 离开菜单界面
		case 4:
			UpdateGameMenuLeaveLogic();
			DrawGameMenuLeaveScene();
			break;
		// 游戏结束
		case 5:
			UpdateGameOverLogic();
			DrawGameOverScene();
			break;
		// 帮助界面
		case 6:
			UpdateGameHelpLogic();
			DrawGameHelpScene();
			break;
		}
		spriteBatch.end();
	}

	public float GetExpectFPS() {
		return expectFps;
	}


	/**
	 * One frame of play. The checks and flipper moves run first, then the world advances by one
	 * step.
	 */
	public void UpdateGameRunningLogic(float delta) {
		// These checks run before world.step. The ball position copied into its elements object is
		// therefore from the previous step.
		CheckGameStatus();
		SetDynmicBallPosition();// 设置小球位置
		CheckLeavePipe();// 如果离开发射管道，则激活右侧刚体
		UpdateSpringPosition();// 更新弹簧位置
		SetFlipperSpeed(delta); // 设置挡板速度
		CheckTurntableReversal(); // 判断是否翻转转盘
		CheckTurntableSpeedUp();// 判断是否加速转盘
		CheckChangeRedMode();// 判断是否切换红色模式
		CheckDynmicBallPosition();// 判断小球位置
		CheckDynmicBallInCenterSensor();
		// The physics step is 1/expectFps rather than delta, so flipper timing stays tied to the
		// motor speed formula above. expectFps is never below 23 after render, so a step is at
		// most about 0.043 s.
		world.step(1f / expectFps, 10, 20);
	}

	public void SetDynmicBallPosition() {
		BodyElements ball_object = BodyToElementsMap.turntable_body_to_elements.get(0);
		ball_object.SetPosition(dynmic_circle_ball.getPosition().x, dynmic_circle_ball.getPosition().y);
	}

	//检查是否离开发射点
	public void CheckLeavePipe() {
		// The flag is cleared after use, so right_body is activated once each time the flag is
		// set.
		if (TurntableBodyContactListener.begin_dynmicball_flag == true) {
			right_body.setActive(true);
			TurntableBodyContactListener.begin_dynmicball_flag = false;
		}
	}

	/**
	 * Each flipper is driven by a pair of step counters. Every frame of a move takes one step from
	 * one counter and gives it to the other, so their sum stays the same. A counter at 0 marks the
	 * end pose, and the flipper is snapped there and made static.
	 */
	public void SetFlipperSpeed(float delta) {
		// 左边挡板抬起剩余步数为0时，置为静态刚体并移动到抬起位置
		if (left_flipper_up_step_remain_number == 0) {
			// The snap at the start of the method fixes the pose exactly at 0.95 rad and 0 rad,
			// since three motor steps only land near those angles.
			bottom_left_flipper.setTransform(bottom_left_flipper_anchor_pos.x + 0.3f, bottom_left_flipper_anchor_pos.y,
					0.95f);
			bottom_left_flipper.setType(BodyDef.BodyType.StaticBody);
		}
		// 左边挡板落下剩余步数为0时，置为静态刚体并移动到落下位置
		if (left_flipper_down_step_remain_number == 0) {
			bottom_left_flipper.setTransform(bottom_left_flipper_anchor_pos.x, bottom_left_flipper_anchor_pos.y, 0f);
			bottom_left_flipper.setType(BodyDef.BodyType.StaticBody);
		}
		// 右边挡板抬起剩余步数为0时，置为静态刚体并移动到抬起位置
		if (right_flipper_up_step_remain_number == 0) {
			bottom_right_flipper.setTransform(bottom_right_flipper_anchor_pos.x,
					bottom_right_flipper_anchor_pos.y + 0.3f, -0.95f);
			bottom_right_flipper.setType(BodyDef.BodyType.StaticBody);
		}
		// 右边挡板落下剩余步数为0时，置为静态刚体并移动到落下位置
		if (right_flipper_down_step_remain_number == 0) {
			bottom_right_flipper.setTransform(bottom_right_flipper_anchor_pos.x, bottom_right_flipper_anchor_pos.y,
					0f);
			bottom_right_flipper.setType(BodyDef.BodyType.StaticBody);
		}

		// This branch moves the left flipper toward the 0.95 rad pose. When the up counter reaches
		// 0, the next call snaps it there.
		if (isLeftFlipperDown) {
			// Only a remaining count of 1 to 3 moves the flipper. Outside that range it stays
			// static with its motor stopped, so the ball cannot push it.
			if (left_flipper_up_step_remain_number > 0 && left_flipper_up_step_remain_number <= 3) {
				// 若是左落下状态且剩余步数在1-3之间,置为动态刚体
				bottom_left_flipper.setType(BodyDef.BodyType.DynamicBody);
				// 更新左边挡板的剩余步数
				left_flipper_up_step_remain_number -= 1;
				left_flipper_down_step_remain_number++;
				// Motor speed is scaled so the flipper turns about 0.95 rad in three steps of
				// 1/expectFps. At 60 fps: (60 + 2.5) * 0.95 / 3 ≈ 19.8 rad/s, and 19.8 * 3 / 60 ≈
				// 0.99 rad.
				bottom_left_flipper_Joint.setMotorSpeed((expectFps + 2.5f) * 0.95f / 3);
			} else {
				bottom_left_flipper.setType(BodyDef.BodyType.StaticBody);
				bottom_left_flipper_Joint.setMotorSpeed(0);
			}
		}
		// Mirror of the branch above, moving toward angle 0 with a negative motor speed. The +2.0
		// uses a slightly lower speed in this direction.
		if (isLeftFlipperUp) {
			if (left_flipper_down_step_remain_number > 0 && left_flipper_down_step_remain_number <= 3) {
				bottom_left_flipper.setType(BodyDef.BodyType.DynamicBody);
				left_flipper_down_step_remain_number -= 1;
				left_flipper_up_step_remain_number++;
				bottom_left_flipper_Joint.setMotorSpeed((expectFps + 2.0f) * -0.95f / 3);
			} else {
				bottom_left_flipper.setType(BodyDef.BodyType.StaticBody);
				bottom_left_flipper_Joint.setMotorSpeed(0);
			}
		}
		if (isRightFlipperDown) {
			if (right_flipper_up_step_remain_number > 0 && right_flipper_up_step_remain_number <= 3) {
				bottom_right_flipper.setType(BodyDef.BodyType.DynamicBody);
				right_flipper_up_step_remain_number -= 1;
				right_flipper_down_step_remain_number++;
				// The right flipper turns the other way, so the signs here are the reverse of the
				// left flipper's.
				bottom_right_flipper_Joint.setMotorSpeed((expectFps + 2.5f) * -0.95f / 3);
			} else {
				bottom_right_flipper.setType(BodyDef.BodyType.StaticBody);
				bottom_right_flipper_Joint.setMotorSpeed(0);
			}
		}
		if (isRightFlipperUp) {
			if (right_flipper_down_step_remain_number > 0 && right_flipper_down_step_remain_number <= 3) {
				bottom_right_flipper.setType(BodyDef.BodyType.DynamicBody);
				right_flipper_down_step_remain_number -= 1;
				right_flipper_up_step_remain_number++;
				bottom_right_flipper_Joint.setMotorSpeed((expectFps + 2.0f) * 0.95f / 3);
			} else {
				bottom_right_flipper.setType(BodyDef.BodyType.StaticBody);
				bottom_right_flipper_Joint.setMotorSpeed(0);
			}
		}
	}


}
