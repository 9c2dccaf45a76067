/*
 * Launches the sample on the TestFX stage, keeps that stage and the center pane of its BorderPane
 * root, and checks the window and its children, including mouse drags given in pane coordinates.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import javafx.geometry.Point2D;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.Pane;
import javafx.scene.shape.Ellipse;
import javafx.scene.shape.Rectangle;
import javafx.stage.Stage;
import org.junit.jupiter.api.Test;
import org.testfx.framework.junit5.ApplicationTest;

/**
 * ドラふくサンプルプログラムのテスト。
 */
class DoraFukuSampleTest extends ApplicationTest {
  private Stage stage;
  private Pane pane;

  @Override
  public void start(Stage stage) {
    new DoraFukuSample().start(stage);
    this.stage = stage;
    // The casts assume a BorderPane root with a Pane center; otherwise setup fails with
    // ClassCastException.
    pane = (Pane) ((BorderPane) stage.getScene().getRoot()).getCenter();
  }

  /** 起動すると、パーツを並べた 300x300 のウィンドウが開く。 */
  @Test
  void startShowsWindowWithParts() {
    assertEquals("DoraFukuSample", stage.getTitle());
    assertEquals(300, stage.getScene().getWidth());
    assertEquals(300, stage.getScene().getHeight());
    assertEquals(8, pane.getChildren().size());
    // 胴体は元の位置から右へずらされている
    assertEquals(250, ((Ellipse) pane.getChildren().get(1)).getCenterX());
  }

  /** パーツはドラッグした先へ動き、青い四角は動かない。 */
  @Test
  void dragMovesPartsButNotSquare() {
    Ellipse redBall = (Ellipse) pane.getChildren().get(6);
    // The press at pane (150, 150) must hit child 6 for its center to follow the drop point.
    drag(screen(150, 150)).dropTo(screen(60, 230));
    assertEquals(60, redBall.getCenterX());
    assertEquals(230, redBall.getCenterY());

    Rectangle head = (Rectangle) pane.getChildren().get(0);
    drag(screen(80, 80)).dropTo(screen(120, 40));
    assertEquals(50, head.getX());
    assertEquals(50, head.getY());
  }

  /** ペイン上の座標を画面上の座標に変換する。 */
  private Point2D screen(double x, double y) {
    // Robot drags take screen positions, so pane points go through localToScreen, which needs the
    // pane in the shown window.
    return pane.localToScreen(x, y);
  }
}
