// Stand-in for the shrunk AppCompatActivity: the activities call only Activity's members.
package g;

public class i extends android.app.Activity {
}
