package ebs.apps.android.exchange.express.app.login

import android.app.Activity

// The launcher screen; it has no content yet.
class LoginActivity : Activity()
