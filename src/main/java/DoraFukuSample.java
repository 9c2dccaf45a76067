/*
 * Shows a 300 by 300 white pane holding a face built from a rounded blue square and seven
 * ellipses, framed in a window. start builds the pane, hands it to draw to be filled, then wraps
 * it in a BorderPane scene and shows the stage. Each ellipse carries its own drag handler that
 * moves its center to the pointer. After the parts are added, draw shifts the body, both eye
 * whites, both pupils and the yellow ball away from where they were first built.
 */
import javafx.application.Application;
import javafx.scene.Scene;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.Pane;
import javafx.scene.paint.Color;
import javafx.scene.shape.Ellipse;
import javafx.scene.shape.Rectangle;
import javafx.stage.Stage;

/**
 * ドラふくサンプルプログラム。
 */
public class DoraFukuSample extends Application {
  @Override
  public void start(Stage stage) {
    Pane pane = new Pane();
    // The Scene is built with no size of its own, so this preferred size, passed up through the
    // BorderPane, sets the window size once sizeToScene runs.
    pane.setPrefSize(300, 300);
    pane.setStyle("-fx-background-color: white;");
    // ドラふくの描画処理は別メソッドに分離する
    draw(pane);

    BorderPane rootNode = new BorderPane();
    rootNode.setCenter(pane);
    stage.setScene(new Scene(rootNode));
    stage.setTitle("DoraFukuSample");
    stage.sizeToScene();
    stage.show();
  }

  /**
   * ドラふくを描画する。
   * @param pane 要素を追加するペイン
   */
  private void draw(Pane pane) {
    Rectangle head = new Rectangle();
    head.setX(50);
    head.setY(50);
    head.setWidth(200);
    head.setHeight(200);
    // Arc width and height are the diameters of the corner arcs, so the 200 by 200 head, spanning
    // 50 to 250 on both axes, gets corners of radius 60.
    head.setArcWidth(120);
    head.setArcHeight(120);
    head.setFill(Color.BLUE);

    Ellipse body = new Ellipse();
    body.setCenterX(150);
    body.setCenterY(185);
    body.setRadiusX(90);
    body.setRadiusY(75);
    body.setFill(Color.WHITE);
    // The event's x and y are in the ellipse's local coordinates, which match the pane's here
    // because no transform is set. The center therefore snaps under the pointer, and a part
    // grabbed off-center jumps. Every part below repeats this handler.
    body.setOnMouseDragged(event -> {
      body.setCenterX(event.getX());
      body.setCenterY(event.getY());
    });

    Ellipse lEWhite = new Ellipse();
    lEWhite.setCenterX(125);
    lEWhite.setCenterY(120);
    lEWhite.setRadiusX(25);
    lEWhite.setRadiusY(30);
    lEWhite.setFill(Color.WHITE);
    lEWhite.setStroke(Color.BLACK);
    lEWhite.setOnMouseDragged(event -> {
      lEWhite.setCenterX(event.getX());
      lEWhite.setCenterY(event.getY());
    });

    Ellipse lEBlack = new Ellipse();
    lEBlack.setCenterX(140);
    lEBlack.setCenterY(120);
    lEBlack.setRadiusX(10);
    lEBlack.setRadiusY(10);
    lEBlack.setFill(Color.BLACK);
    lEBlack.setOnMouseDragged(event -> {
      lEBlack.setCenterX(event.getX());
      lEBlack.setCenterY(event.getY());
    });

    Ellipse rEWhite = new Ellipse();
    rEWhite.setCenterX(175);
    rEWhite.setCenterY(120);
    rEWhite.setRadiusX(25);
    rEWhite.setRadiusY(30);
    rEWhite.setFill(Color.WHITE);
    rEWhite.setStroke(Color.BLACK);
    rEWhite.setOnMouseDragged(event -> {
      rEWhite.setCenterX(event.getX());
      rEWhite.setCenterY(event.getY());
    });

    Ellipse rEBlack = new Ellipse();
    rEBlack.setCenterX(190);
    rEBlack.setCenterY(120);
    rEBlack.setRadiusX(10);
    rEBlack.setRadiusY(10);
    rEBlack.setFill(Color.BLACK);
    rEBlack.setOnMouseDragged(event -> {
      rEBlack.setCenterX(event.getX());
      rEBlack.setCenterY(event.getY());
    });

    Ellipse redBall = new Ellipse();
    redBall.setCenterX(150);
    redBall.setCenterY(150);
    redBall.setRadiusX(15);
    redBall.setRadiusY(15);
    redBall.setFill(Color.RED);
    redBall.setOnMouseDragged(event -> {
      redBall.setCenterX(event.getX());
      redBall.setCenterY(event.getY());
    });

    Ellipse yellowBall = new Ellipse();
    yellowBall.setCenterX(150);
    yellowBall.setCenterY(255);
    yellowBall.setRadiusX(15);
    yellowBall.setRadiusY(15);
    yellowBall.setFill(Color.YELLOW);
    yellowBall.setOnMouseDragged(event -> {
      yellowBall.setCenterX(event.getX());
      yellowBall.setCenterY(event.getY());
    });

    // 後ろから手前へ追加する
    pane.getChildren().addAll(head, body, lEWhite, lEBlack, rEWhite, rEBlack,
                              redBall, yellowBall);

    // 追加後に一部のパーツを元の位置からずらして配置する
    body.setCenterX(body.getCenterX() + 100);
    // These run after addAll, so the shapes are already in the pane. The whites move to the top
    // corners, and each pupil sits at the same x, 60 pixels below its white.
    lEWhite.setCenterX(30);
    lEWhite.setCenterY(40);
    rEWhite.setCenterX(270);
    rEWhite.setCenterY(40);
    lEBlack.setCenterX(30);
    lEBlack.setCenterY(100);
    rEBlack.setCenterX(270);
    rEBlack.setCenterY(100);
    yellowBall.setCenterX(240);
    yellowBall.setCenterY(200);
  }

  public static void main(String[] args) {
    // launch creates the application instance and calls start on the JavaFX thread, returning only
    // when the application exits.
    launch(args);
  }
}
