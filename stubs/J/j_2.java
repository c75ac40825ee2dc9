// Stand-in for the shrunk AlertDialog.Builder: hands on to the framework's builder.
package J;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

public final class j_2 {
	public final g.b_2 b = new g.b_2();
	private final Context context;

	public j_2(Context context) {
		this.context = context;
	}

	public final Dialog a() {
		return new AlertDialog.Builder(context).setView(b.i).create();
	}
}
