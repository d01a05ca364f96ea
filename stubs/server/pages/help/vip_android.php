<!DOCTYPE html>
<html><head><meta charset="utf-8"><title>Membership</title></head>
<body>
<h1>Membership</h1>
<p>Membership cannot be bought on this server.</p>
</body></html>
