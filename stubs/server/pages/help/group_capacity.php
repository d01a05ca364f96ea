<!DOCTYPE html>
<!-- Replacement server's help page (stubs/server): group capacity, opened from the group creation screen. -->
<html>
<head><meta charset="utf-8"><meta name="viewport" content="width=device-width, initial-scale=1"><title>Group capacity</title></head>
<body>
<h2>Group capacity</h2>
<p>A group holds up to 200 members. You may own up to 5 groups and be a member of up to 20.</p>
<p>When a group is full, new members can join only after someone leaves or is removed by the owner.</p>
</body>
</html>
