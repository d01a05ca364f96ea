<!DOCTYPE html>
<html><head><meta charset="utf-8"><title>Questions and answers</title></head>
<body>
<h1>Questions and answers</h1>
<h2>How do I set a wake-up radio?</h2>
<p>Open Me, then Alarm clock. Pick the time, the days, the radio and when it stops, then Save.</p>
<h2>How do I stop the radio after a while?</h2>
<p>Open Me, then Sleep timer, pick the minutes and Save.</p>
<h2>How do I keep messages quiet at night?</h2>
<p>Open Me, Member center, Chat settings, Do not disturb.</p>
<h2>How do I delete my account?</h2>
<p>Open Me, Member center, Delete my account, and type your password.</p>
</body></html>
