<!DOCTYPE html>
<html><head><meta charset="utf-8"><title>Member levels</title></head>
<body>
<h1>Member levels</h1>
<p>Your level (one to five stars) grows with the days you use the app, the posts you write and the likes you get.</p>
</body></html>
